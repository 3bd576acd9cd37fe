/*
 * Starts Equinox with the plug-in built into target/classes and fetches its parser extension
 * service. It checks that the assets are three distinct URLs, each starting with '/', and that a
 * second call gives the same set. Then it stops bundle 1 and checks that the service is gone.
 */
package com.gs.gapp.language.dsl.iot;

import static org.junit.Assert.*;

import com.gs.gapp.language.gapp.resource.gapp.GappParserExtension;
import com.gs.gapp.language.gapp.resource.gapp.GappParserHost;

import java.io.InputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.osgi.framework.BundleContext;

public class IotParserExtensionTest {

	@Test
	public void startHandsOutAssetsAndStopWithdraws() throws Exception {
		BundleContext context = GappParserHost.start("target/classes");
		GappParserExtension extension = context.getService(context.getServiceReference(GappParserExtension.class));
		Set<URL> assets = new HashSet<>(extension.getAssets());
		// The HashSet drops duplicate URLs, so three here means three distinct assets.
		assertEquals(3, assets.size());
		for (URL asset : assets) {
			try (InputStream in = asset.openStream()) {
				assertEquals('/', in.read());
			}
		}
		assertEquals(assets, extension.getAssets());

		// The no-argument getBundle() on the framework's own context is the system bundle, so the
		// final stop shuts Equinox down.
		context.getBundle(1).stop();
		assertNull(context.getServiceReference(GappParserExtension.class));
		context.getBundle().stop();
	}
}

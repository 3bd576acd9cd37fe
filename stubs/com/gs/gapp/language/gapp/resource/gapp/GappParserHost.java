// Stand-in for the parser bundle's side: starts Equinox with the plug-in and reads the extensions' assets.
package com.gs.gapp.language.gapp.resource.gapp;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import org.eclipse.osgi.launch.EquinoxFactory;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;

public class GappParserHost {

	public static BundleContext start(String path) throws Exception {
		Framework framework = new EquinoxFactory().newFramework(Map.of(
				"org.osgi.framework.storage", "target/osgi",
				"org.osgi.framework.storage.clean", "onFirstInit",
				"org.osgi.framework.system.packages.extra", "com.gs.gapp.language.gapp.resource.gapp,org.eclipse.core.runtime"));
		framework.start();
		BundleContext context = framework.getBundleContext();
		context.installBundle("reference:" + new File(path).toURI()).start();
		return context;
	}

	public static void main(String[] args) throws Exception {
		BundleContext context = start(args[0]);
		for (URL asset : context.getService(context.getServiceReference(GappParserExtension.class)).getAssets()) {
			try (InputStream in = asset.openStream()) {
				System.out.print(asset + " " + new String(in.readAllBytes()));
			}
		}
		context.getBundle().stop();
	}
}

/*
 * Bundle activator that, on start, stores itself as the static instance and publishes an
 * IotParserExtension as an OSGi GappParserExtension service; on stop it withdraws that service and
 * clears the instance.
 */
package com.gs.gapp.language.dsl.iot;

import com.gs.gapp.language.gapp.resource.gapp.GappParserExtension;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class Activator extends Plugin {

	private ServiceRegistration<GappParserExtension> registration = null;
	private static Activator singleton = null;

	public Activator() {
		// do nothing
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// this is a singleton
		singleton = this;

		GappParserExtension extension = new IotParserExtension();
		// The registration is kept so that stop can unregister the service; no service properties
		// are given.
		registration = context.registerService(GappParserExtension.class, extension, null);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		if (registration != null) {
			registration.unregister();
		}
		singleton = null;

		super.stop(context);
	}

	/**
	 * @return the singleton
	 */
	public static Activator getDefault() {
		// Non-null only while the bundle is started, between start and stop.
		return singleton;
	}

}

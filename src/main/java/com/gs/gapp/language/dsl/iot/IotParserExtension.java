/*
 * Supplies the bundle's three IoT DSL asset files as URLs, filling one shared static set on the
 * first getAssets call and returning that same set on later calls.
 */
package com.gs.gapp.language.dsl.iot;

import com.gs.gapp.language.gapp.resource.gapp.GappParserExtension;

import java.net.URL;
import java.util.HashSet;
import java.util.Set;

public class IotParserExtension implements GappParserExtension {

	final static Set<URL> result = new HashSet<>();

	/* (non-Javadoc)
	 * @see com.gs.gapp.language.gapp.resource.gapp.GappParserExtension#getAssets()
	 */
	@Override
	public Set<URL> getAssets() {

		synchronized (result) {
			// An empty set marks the first call; the lock keeps concurrent callers from filling it
			// together.
			if (result.size() == 0) {
				result.add(Activator.getDefault().getBundle().getResource("assets/iot/iot-dsl.gapp"));
				result.add(Activator.getDefault().getBundle().getResource("assets/iot/iot-element-definitions.gapp"));
				result.add(Activator.getDefault().getBundle().getResource("assets/iot/iot-option-definitions.gapp"));
			}
		}

		return result;
	}

}

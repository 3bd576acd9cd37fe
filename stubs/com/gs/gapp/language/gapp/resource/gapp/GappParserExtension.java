// Stand-in for the parser bundle's interface of DSL extensions.
package com.gs.gapp.language.gapp.resource.gapp;

import java.net.URL;
import java.util.Set;

public interface GappParserExtension {

	Set<URL> getAssets();
}

/*
 * Factory methods for third-party scripts packaged next to this class: the Ace XML mode, XML
 * worker and chrome theme, Bootstrap, its switch plugin, and spin.js. Each call returns a new
 * reference. The two Bootstrap references override getDependencies so Wicket renders their
 * prerequisite first.
 */
package web.assets;

import de.agilecoders.wicket.core.markup.html.references.BootstrapJavaScriptReference;

import java.util.Collections;
import java.util.List;

import org.apache.wicket.markup.head.HeaderItem;
import org.apache.wicket.markup.head.JavaScriptHeaderItem;
import org.apache.wicket.request.resource.JavaScriptResourceReference;
import org.apache.wicket.resource.JQueryResourceReference;

public final class ThirdPartyJavascriptResourceLocator {

	public static final String LIB_JS_PATH = "";

	private ThirdPartyJavascriptResourceLocator() {
	}

	/**
	 * The mode, worker and theme scripts declare no dependency on ace.js. AceCodeView and
	 * AceXmlEditorField render AceJavascriptResourceReference before them.
	 */
	public static JavaScriptResourceReference getAceModeJs() {
		return new JavaScriptResourceReference(getScope(), "ace/mode-xml.js");
	}

	public static JavaScriptResourceReference getAceWorkerJs() {
		return new JavaScriptResourceReference(getScope(), "ace/worker-xml.js");
	}

	public static JavaScriptResourceReference getAceThemeJs() {
		return new JavaScriptResourceReference(getScope(), "ace/theme-chrome.js");
	}

	public static JavaScriptResourceReference getBootstrapJs() {
		// Depending on Wicket's bundled jQuery puts jQuery ahead of bootstrap.min.js.
		// BootstrapInitializer passes this reference to the Bootstrap settings.
		return new JavaScriptResourceReference(getScope(), "lib/bootstrap/js/bootstrap.min.js") {
			@Override
			public List<HeaderItem> getDependencies() {
				return Collections.singletonList(JavaScriptHeaderItem.forReference(JQueryResourceReference.get()));
			}
		};
	}

	public static JavaScriptResourceReference getSpinJs() {
		// Declares no dependencies, so it is ordered only by where callers render it.
		return new JavaScriptResourceReference(getScope(), "spin/spin.js");
	}

	public static JavaScriptResourceReference getBootstrapSwitchJs() {
		// The switch plugin depends on the library's BootstrapJavaScriptReference rather than on
		// getBootstrapJs, so it is ordered after that reference.
		return new JavaScriptResourceReference(getScope(), "lib/bootstrap/js/bootstrap-switch.js") {
			@Override
			public List<HeaderItem> getDependencies() {
				return Collections.singletonList(JavaScriptHeaderItem.forReference(BootstrapJavaScriptReference.instance()));
			}
		};
	}

	private static Class<?> getScope() {
		return ThirdPartyJavascriptResourceLocator.class;
	}

}

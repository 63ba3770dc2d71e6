/*
 * Factory methods for the project's own scripts under js/, each resolved relative to this class's
 * package. Every call builds a new reference, which Wicket matches by scope and name.
 */
package web.assets;

import org.apache.wicket.request.resource.JavaScriptResourceReference;

public final class CustomJavascriptResourceLocator {

	public static final String JS_PATH = "js/";

	private CustomJavascriptResourceLocator() {
	}

	public static JavaScriptResourceReference getAutoHeightJs() {
		return new JavaScriptResourceReference(getScope(), JS_PATH + "autoHeight.js");
	}

	public static JavaScriptResourceReference getAceFieldJs() {
		return new JavaScriptResourceReference(getScope(), JS_PATH + "aceField.js");
	}

	public static JavaScriptResourceReference getAceCodeViewJs() {
		return new JavaScriptResourceReference(getScope(), JS_PATH + "aceCodeView.js");
	}

	/**
	 * Anchors every path to this class's package.
	 */
	private static Class<?> getScope() {
		return CustomJavascriptResourceLocator.class;
	}

}

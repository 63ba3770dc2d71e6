/*
 * Factory methods for third-party stylesheets packaged next to this class. Font Awesome and
 * animate.css live under lib/css/; the Bootstrap and Bootstrap switch stylesheets live under
 * lib/bootstrap/css/. Each call returns a new reference.
 */
package web.assets;

import de.agilecoders.wicket.core.markup.html.themes.bootstrap.BootstrapCssReference;

import java.util.Collections;
import java.util.List;

import org.apache.wicket.markup.head.CssHeaderItem;
import org.apache.wicket.markup.head.HeaderItem;
import org.apache.wicket.request.resource.CssResourceReference;

public final class ThirdPartyCssResourceLocator {

	public static final String LIB_CSS_PATH = "lib/css/";

	private ThirdPartyCssResourceLocator() {
	}

	public static CssResourceReference getFontAwesomeCssResourceReference() {
		return new CssResourceReference(getScope(), LIB_CSS_PATH + "font-awesome-4.4.0.css");
	}

	public static CssResourceReference getAnimateCssResourceReference() {
		return new CssResourceReference(getScope(), LIB_CSS_PATH + "animate.css");
	}

	public static CssResourceReference getBootstrapCss() {
		// This path is spelled out in full rather than built from LIB_CSS_PATH, because the file
		// lives outside lib/css/.
		return new CssResourceReference(getScope(), "lib/bootstrap/css/bootstrap.min.css");
	}

	public static CssResourceReference getBootstrapSwitchCss() {
		// The anonymous subclass makes the switch stylesheet depend on the library's
		// BootstrapCssReference rather than on getBootstrapCss, so it is ordered after that
		// reference.
		return new CssResourceReference(getScope(), "lib/bootstrap/css/bootstrap-switch.css") {
			@Override
			public List<HeaderItem> getDependencies() {
				return Collections.singletonList(CssHeaderItem.forReference(BootstrapCssReference.instance()));
			}
		};
	}

	private static Class<?> getScope() {
		return ThirdPartyCssResourceLocator.class;
	}

}

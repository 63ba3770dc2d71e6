/*
 * Installs the Bootstrap integration into a Wicket application, pointing it at the project's own
 * Bootstrap CSS and JS references.
 */
package web.assets;

import de.agilecoders.wicket.core.Bootstrap;
import de.agilecoders.wicket.core.settings.BootstrapSettings;

import org.apache.wicket.protocol.http.WebApplication;

public final class BootstrapInitializer {

	private static BootstrapInitializer initializer;

	public static BootstrapInitializer get() {
		if (initializer == null) {
			initializer = new BootstrapInitializer();
		}
		return initializer;
	}

	private BootstrapInitializer() {
	}

	/**
	 * Builds new settings on every call, so it belongs in one-time application setup.
	 */
	public void init(WebApplication application) {
		BootstrapSettings settings = new BootstrapSettings();

		// Scripts are not deferred, so the Bootstrap script keeps its normal place in the head.
		settings.setDeferJavascript(false);
		settings.setVersion("3.3.5");
		settings.setCssResourceReference(ThirdPartyCssResourceLocator.getBootstrapCss());
		settings.setJsResourceReference(ThirdPartyJavascriptResourceLocator.getBootstrapJs());

		Bootstrap.install(application, settings);
	}

}

/*
 * Web application used by the tests and the demo server; init applies the library's Bootstrap
 * setup after Wicket's own, and ExamplePage is the home page.
 */
package web.example;

import org.apache.wicket.Page;
import org.apache.wicket.protocol.http.WebApplication;

import web.assets.BootstrapInitializer;

/**
 * Example host application of the library.
 */
public class ExampleApplication extends WebApplication {

	@Override
	protected void init() {
		super.init();
		BootstrapInitializer.get().init(this);
	}

	@Override
	public Class<? extends Page> getHomePage() {
		return ExamplePage.class;
	}

}

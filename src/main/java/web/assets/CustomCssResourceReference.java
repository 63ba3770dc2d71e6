/*
 * A shared reference to the application stylesheet css/main.css. It depends on the Bootstrap
 * stylesheet, so Bootstrap's link is written first and main.css rules come later in the cascade.
 */
package web.assets;

import java.util.Collections;
import java.util.List;

import org.apache.wicket.markup.head.CssHeaderItem;
import org.apache.wicket.markup.head.HeaderItem;
import org.apache.wicket.request.resource.CssResourceReference;

public class CustomCssResourceReference extends CssResourceReference {

	private static final CustomCssResourceReference INSTANCE = new CustomCssResourceReference();

	public CustomCssResourceReference() {
		super(CustomCssResourceReference.class, "css/main.css");
	}

	@Override
	public List<HeaderItem> getDependencies() {
		// A new reference is built here, but Wicket compares references by scope and name, so this
		// does not add a second Bootstrap link.
		return Collections.singletonList(CssHeaderItem
				.forReference(ThirdPartyCssResourceLocator.getBootstrapCss()));
	}

	public static CustomCssResourceReference get() {
		return INSTANCE;
	}

}

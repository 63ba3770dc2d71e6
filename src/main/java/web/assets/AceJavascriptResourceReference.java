/*
 * A single shared reference to the Ace core script ace/ace.js, resolved relative to this class's
 * package. It declares Wicket's jQuery as a dependency, so jQuery is rendered ahead of it.
 */
package web.assets;

import java.util.Collections;
import java.util.List;

import org.apache.wicket.markup.head.HeaderItem;
import org.apache.wicket.markup.head.JavaScriptHeaderItem;
import org.apache.wicket.request.resource.JavaScriptResourceReference;
import org.apache.wicket.resource.JQueryResourceReference;

public class AceJavascriptResourceReference extends JavaScriptResourceReference {

	/**
	 * Created once when the class loads; get() always returns this instance.
	 */
	private static final AceJavascriptResourceReference INSTANCE = new AceJavascriptResourceReference();

	public AceJavascriptResourceReference() {
		super(AceJavascriptResourceReference.class, "ace/ace.js");
	}

	@Override
	public List<HeaderItem> getDependencies() {
		return Collections.singletonList(JavaScriptHeaderItem.forReference(JQueryResourceReference.get()));
	}

	public static AceJavascriptResourceReference get() {
		return INSTANCE;
	}
}

/*
 * A form text area that gets the hidden class and, once the DOM is ready, has the aceField jQuery
 * plugin called on it. It loads the same Ace core, XML mode, chrome theme and XML worker scripts
 * as AceCodeView, followed by the plugin's own script.
 */
package web.ace;

import de.agilecoders.wicket.core.markup.html.bootstrap.behavior.CssClassNameAppender;

import org.apache.wicket.markup.head.IHeaderResponse;
import org.apache.wicket.markup.head.JavaScriptHeaderItem;
import org.apache.wicket.markup.head.OnDomReadyHeaderItem;
import org.apache.wicket.markup.html.form.TextArea;
import org.apache.wicket.model.IModel;

import web.assets.AceJavascriptResourceReference;
import web.assets.CustomJavascriptResourceLocator;
import web.assets.ThirdPartyJavascriptResourceLocator;

public class AceXmlEditorField<T> extends TextArea<T> {

	public AceXmlEditorField(String id, IModel<T> model) {
		super(id, model);
		// The behavior adds the class on every render, while the text area still takes part in the
		// form as usual.
		add(new CssClassNameAppender("hidden"));
	}

	@Override
	public void renderHead(IHeaderResponse response) {
		super.renderHead(response);
		response.render(JavaScriptHeaderItem.forReference(AceJavascriptResourceReference.get()));
		response.render(JavaScriptHeaderItem.forReference(ThirdPartyJavascriptResourceLocator.getAceModeJs()));
		response.render(JavaScriptHeaderItem.forReference(ThirdPartyJavascriptResourceLocator.getAceThemeJs()));
		response.render(JavaScriptHeaderItem.forReference(ThirdPartyJavascriptResourceLocator.getAceWorkerJs()));
		response.render(JavaScriptHeaderItem.forReference(CustomJavascriptResourceLocator.getAceFieldJs()));
		// Added last, so the call runs after every script above has been listed.
		response.render(OnDomReadyHeaderItem.forScript(getInitAceScript()));
	}

	private String getInitAceScript() {
		// The selector uses the same markup id Wicket gives this component.
		return String.format("$('#%s').aceField()", getMarkupId());
	}

}

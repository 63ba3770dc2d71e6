/*
 * Renders a container that the client-side aceCodeView jQuery plugin turns into an Ace view of a
 * string model's text. When the head is rendered it adds the Ace core script, the XML mode, chrome
 * theme and XML worker scripts, and the plugin script. It then adds a DOM-ready call that passes
 * the element id, the escaped text, the mode name and the dynamic-height flag.
 */
package web.ace;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.wicket.markup.head.IHeaderResponse;
import org.apache.wicket.markup.head.JavaScriptHeaderItem;
import org.apache.wicket.markup.head.OnDomReadyHeaderItem;
import org.apache.wicket.markup.html.WebMarkupContainer;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.Model;

import web.assets.AceJavascriptResourceReference;
import web.assets.CustomJavascriptResourceLocator;
import web.assets.ThirdPartyJavascriptResourceLocator;

public class AceCodeView extends WebMarkupContainer {

	/**
	 * Read each time the head is rendered, so a re-render shows the model's current value.
	 */
	private IModel<String> xmlModel;

	/**
	 * The two shorter constructors fix this to xml.
	 */
	private IModel<String> modeModel;

	/**
	 * Written into the script as a bare true or false literal.
	 */
	private boolean dynamicHeight;

	public AceCodeView(String id, IModel<String> xmlModel, boolean dynamicHeight) {
		this(id, xmlModel, new Model<>("xml"), dynamicHeight);
	}

	public AceCodeView(String id, IModel<String> xmlModel) {
		this(id, xmlModel, new Model<>("xml"), false);
	}

	public AceCodeView(String id, IModel<String> xmlModel, IModel<String> modeModel, boolean dynamicHeight) {
		super(id);
		this.xmlModel = xmlModel;
		this.modeModel = modeModel;
		this.dynamicHeight = dynamicHeight;
		// The DOM-ready script finds the element by this id, so the id must appear in the markup.
		setOutputMarkupId(true);
	}

	@Override
	public void renderHead(IHeaderResponse response) {
		super.renderHead(response);
		// Rendered first; its dependency also brings in jQuery, which the $ call below needs.
		response.render(JavaScriptHeaderItem.forReference(AceJavascriptResourceReference.get()));
		response.render(JavaScriptHeaderItem.forReference(ThirdPartyJavascriptResourceLocator.getAceModeJs()));
		response.render(JavaScriptHeaderItem.forReference(ThirdPartyJavascriptResourceLocator.getAceThemeJs()));
		response.render(JavaScriptHeaderItem.forReference(ThirdPartyJavascriptResourceLocator.getAceWorkerJs()));
		response.render(JavaScriptHeaderItem.forReference(CustomJavascriptResourceLocator.getAceCodeViewJs()));
		response.render(OnDomReadyHeaderItem.forScript(getInitCodeViewJs()));
	}

	private String getInitCodeViewJs() {
		String content = xmlModel.getObject();
		// escapeEcmaScript stops quotes and line breaks in the text from ending the single-quoted
		// JS string. For id x1, text a'b, mode xml and a false flag, this yields
		// $('#x1').aceCodeView('a\'b', 'xml', false).
		return String.format("$('#%s').aceCodeView('%s', '%s', %s)",
				getMarkupId(),
				StringEscapeUtils.escapeEcmaScript(content),
				modeModel.getObject(),
				dynamicHeight);
	}

	public IModel<String> getModeModel() {
		return modeModel;
	}

}

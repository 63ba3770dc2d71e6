/*
 * Builds a page that uses each library component once: a code view, an XML editor in a form
 * sharing its model with a second view, and a click counter. The Ajax link increments the counter,
 * sends a ClickEvent breadth-first from the page, which the RerenderingLabel registered for that
 * class reacts to, and replaces the container with an effect. renderHead adds the library's custom
 * and third-party stylesheets and scripts and starts the switch, spinner and auto-height widgets
 * on DOM ready.
 */
package web.example;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxLink;
import org.apache.wicket.event.Broadcast;
import org.apache.wicket.markup.head.CssHeaderItem;
import org.apache.wicket.markup.head.IHeaderResponse;
import org.apache.wicket.markup.head.JavaScriptHeaderItem;
import org.apache.wicket.markup.head.OnDomReadyHeaderItem;
import org.apache.wicket.markup.html.WebMarkupContainer;
import org.apache.wicket.markup.html.WebPage;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.Model;

import web.ace.AceCodeView;
import web.ace.AceXmlEditorField;
import web.ace.Effects;
import web.ace.rerender.RerenderingLabel;
import web.assets.CustomCssResourceReference;
import web.assets.CustomJavascriptResourceLocator;
import web.assets.ThirdPartyCssResourceLocator;
import web.assets.ThirdPartyJavascriptResourceLocator;
import web.event.AbstractAjaxEvent;

/**
 * One small use of each of the library's components.
 */
public class ExamplePage extends WebPage {

	public ExamplePage() {
		add(new AceCodeView("codeView", Model.of("<greeting lang='en'>\n\tHello\n</greeting>"), true));

		// The editor and the "submitted" view share this model, so text submitted in the editor is
		// what the view shows on the next render.
		IModel<String> xml = Model.of("<note>\n\t<to>you</to>\n</note>");
		Form<Void> form = new Form<>("form");
		form.add(new AceXmlEditorField<>("editor", xml));
		add(form);
		add(new AceCodeView("submitted", xml));

		IModel<Integer> clicks = Model.of(0);
		WebMarkupContainer container = new WebMarkupContainer("container");
		// The container needs a markup id so the Ajax response can replace it by id.
		container.setOutputMarkupId(true);
		container.add(new Label("count", clicks));
		add(container);
		add(new RerenderingLabel("label", clicks, ClickEvent.class));
		add(new AjaxLink<Void>("link") {
			@Override
			public void onClick(AjaxRequestTarget target) {
				clicks.setObject(clicks.getObject() + 1);
				// The event carries this request's target, so listeners can add themselves to the
				// same Ajax response.
				send(getPage(), Broadcast.BREADTH, new ClickEvent(target));
				Effects.replace(target, container);
			}
		});
	}

	@Override
	public void renderHead(IHeaderResponse response) {
		super.renderHead(response);
		response.render(CssHeaderItem.forReference(CustomCssResourceReference.get()));
		response.render(CssHeaderItem.forReference(ThirdPartyCssResourceLocator.getFontAwesomeCssResourceReference()));
		response.render(CssHeaderItem.forReference(ThirdPartyCssResourceLocator.getAnimateCssResourceReference()));
		response.render(CssHeaderItem.forReference(ThirdPartyCssResourceLocator.getBootstrapSwitchCss()));
		response.render(JavaScriptHeaderItem.forReference(ThirdPartyJavascriptResourceLocator.getSpinJs()));
		response.render(JavaScriptHeaderItem.forReference(ThirdPartyJavascriptResourceLocator.getBootstrapSwitchJs()));
		response.render(JavaScriptHeaderItem.forReference(CustomJavascriptResourceLocator.getAutoHeightJs()));
		// This script runs once the DOM is ready, after the scripts rendered above have loaded.
		response.render(OnDomReadyHeaderItem.forScript(
				"$('#switch').bootstrapSwitch(); new Spinner().spin($('#spinner')[0]); $('#autoHeight').autoHeight();"));
	}

	/**
	 * Sent when the link is clicked.
	 */
	public static class ClickEvent extends AbstractAjaxEvent {

		public ClickEvent(AjaxRequestTarget target) {
			super(target);
		}

	}

}

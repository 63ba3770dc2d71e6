/*
 * Swaps a component in an Ajax response with a reveal effect. The old markup is hidden with
 * ev-invisible, the new markup arrives carrying that class, and the class is then switched to
 * ev-visible.
 */
package web.ace;

import de.agilecoders.wicket.core.markup.html.bootstrap.behavior.CssClassNameAppender;

import org.apache.wicket.Component;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.model.Model;

public final class Effects {

	private Effects() {
	}

	public static void replace(AjaxRequestTarget target, Component component) {
		// The behavior is temporary, so Wicket drops it after this render and later renders leave
		// out its classes.
		component.add(new InvisibleBehavior());

		// Prepended script runs before the markup is replaced; appended script runs after the new
		// markup is in place.
		target.prependJavaScript(String.format("jQuery('#%s').addClass('ev-invisible');", component.getMarkupId()));
		target.add(component);
		target.appendJavaScript(String.format("jQuery('#%s').removeClass('ev-invisible').addClass('ev-visible');", component.getMarkupId()));
	}

	private static class InvisibleBehavior extends CssClassNameAppender {

		public InvisibleBehavior() {
			super(Model.of("ev-invisible animated"));
		}

		@Override
		public boolean isTemporary(Component component) {
			return true;
		}

	}
}

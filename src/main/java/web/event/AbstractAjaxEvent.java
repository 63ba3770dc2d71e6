package web.event;

import org.apache.wicket.ajax.AjaxRequestTarget;

/**
 * Event payload that carries the Ajax target of the request it was sent in.
 */
public abstract class AbstractAjaxEvent {

	private final AjaxRequestTarget target;

	public AbstractAjaxEvent(AjaxRequestTarget target) {
		this.target = target;
	}

	public AjaxRequestTarget getTarget() {
		return target;
	}

}

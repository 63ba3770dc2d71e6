/*
 * A label that adds itself to an event's Ajax target, so it re-renders when an event arrives whose
 * payload class is one of the given AbstractAjaxEvent types.
 */
package web.ace.rerender;

import java.util.ArrayList;
import java.util.Collections;

import org.apache.wicket.event.IEvent;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.model.IModel;

import web.event.AbstractAjaxEvent;

public class RerenderingLabel extends Label {

	private ArrayList<Class<? extends AbstractAjaxEvent>> eventTypes = new ArrayList<>();

	@SafeVarargs
	public RerenderingLabel(String id, IModel<?> model, Class<? extends AbstractAjaxEvent>... eventTypes) {
		super(id, model);
		// Ajax re-rendering needs the id in the markup.
		setOutputMarkupId(true);
		Collections.addAll(this.eventTypes, eventTypes);
	}

	@Override
	public void onEvent(IEvent<?> event) {
		Object payload = event.getPayload();
		// Matches the exact runtime class, so a subclass of a listed type does not trigger. The
		// cast holds because only AbstractAjaxEvent classes can be listed.
		if (eventTypes.contains(payload.getClass())) {
			((AbstractAjaxEvent) payload).getTarget().add(this);
		}
	}

}

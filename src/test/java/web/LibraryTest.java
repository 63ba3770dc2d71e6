/*
 * Exercises the library through a WicketTester running ExampleApplication, rendering ExamplePage
 * or a bare label page and checking the produced markup, Ajax responses and served resources.
 * JUnit creates a new instance for each test, so each test gets its own tester and application.
 * The helpers render the example page, look up generated markup ids and check that substrings
 * occur in a given order.
 */
package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.wicket.Page;
import org.apache.wicket.ajax.AjaxRequestHandler;
import org.apache.wicket.event.Broadcast;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.request.resource.ResourceReference;
import org.apache.wicket.util.tester.FormTester;
import org.apache.wicket.util.tester.WicketTester;
import org.junit.Test;

import web.assets.AceJavascriptResourceReference;
import web.assets.CustomCssResourceReference;
import web.assets.CustomJavascriptResourceLocator;
import web.assets.ThirdPartyCssResourceLocator;
import web.assets.ThirdPartyJavascriptResourceLocator;
import web.event.AbstractAjaxEvent;
import web.example.ExampleApplication;
import web.example.ExamplePage;

public class LibraryTest {

	private final WicketTester tester = new WicketTester(new ExampleApplication());

	@Test
	public void bootstrapIsLinkedAndServedOnEveryPage() {
		// The label is rendered inside a page supplied by the tester, and that page is then
		// rendered again as a page so its response can be checked.
		tester.startComponentInPage(new Label("label"));
		tester.startPage(tester.getLastRenderedPage());
		String page = tester.getLastResponseAsString();
		// jQuery must come before Bootstrap's script in the markup.
		assertInOrder(page, "jquery/jquery", "lib/bootstrap/js/bootstrap.min");
		assertInOrder(page, "lib/bootstrap/css/bootstrap.min");
		// The text "defer" must not appear anywhere in the page.
		assertFalse(page.contains("defer"));
		for (ResourceReference reference : Arrays.asList(ThirdPartyCssResourceLocator.getBootstrapCss(),
				ThirdPartyJavascriptResourceLocator.getBootstrapJs())) {
			tester.startResourceReference(reference);
			assertEquals(200, tester.getLastResponse().getStatus());
			// A body above 1000 bytes rules out an empty or stub response for each Bootstrap file.
			assertTrue(tester.getLastResponse().getBinaryContent().length > 1000);
		}
	}

	@Test
	public void codeViewRendersAceAndAnEscapedCall() {
		String page = render();
		// Ace core, its xml mode, chrome theme and xml worker must all be linked after jQuery and
		// before the aceCodeView script.
		assertInOrder(page, "jquery/jquery", "/ace/ace-ver", "/ace/mode-xml", "/ace/theme-chrome", "/ace/worker-xml",
				"js/aceCodeView");
		// The model text appears as a JavaScript string literal: single quotes become \', newline
		// and tab become \n and \t, and the slash of the closing tag becomes \/; 'xml' and true
		// follow as further arguments.
		assertInOrder(page, "$('#" + markupId("codeView")
				+ "').aceCodeView('<greeting lang=\\'en\\'>\\n\\tHello\\n<\\/greeting>', 'xml', true)");
	}

	@Test
	public void editorFieldSubmitsIntoModel() {
		String page = render();
		String id = markupId("form:editor");
		// The editor's script call precedes its element, which is rendered with the hidden class.
		assertInOrder(page, "$('#" + id + "').aceField()", "id=\"" + id + "\" class=\"hidden\"");
		FormTester form = tester.newFormTester("form");
		form.setValue("editor", "<typed/>");
		form.submit();
		assertEquals("<typed/>", tester.getComponentFromLastRenderedPage("form:editor").getDefaultModelObject());
	}

	@Test
	public void replaceHidesThenFadesInOnlyOnce() {
		render();
		String id = markupId("container");
		// Clicking the AjaxLink runs an Ajax request whose response is checked below.
		tester.clickLink("link");
		String response = tester.getLastResponseAsString();
		// A priority script hides the old container first, the new markup arrives with
		// ev-invisible and animated, and a later script switches it to ev-visible.
		assertInOrder(response, "<priority-evaluate><![CDATA[(function(){jQuery('#" + id + "').addClass('ev-invisible');");
		assertInOrder(response, "<div id=\"" + id + "\" class=\"ev-invisible animated\">");
		assertInOrder(response, "<evaluate><![CDATA[(function(){jQuery('#" + id
				+ "').removeClass('ev-invisible').addClass('ev-visible');");
		// A plain re-render afterwards shows the container without those classes, so they appear
		// only in the Ajax response.
		tester.startPage(tester.getLastRenderedPage());
		assertInOrder(tester.getLastResponseAsString(), "<div id=\"" + id + "\">");
	}

	@Test
	public void labelRerendersOnlyOnListedEventClass() {
		render();
		tester.clickLink("link");
		tester.assertComponentOnAjaxResponse("label");
		tester.assertLabel("label", "1");

		Page page = tester.getLastRenderedPage();
		// A fresh handler acts as the target so the test can inspect which components get added to
		// it.
		AjaxRequestHandler target = new AjaxRequestHandler(page);
		// An anonymous subclass of ClickEvent, and below a bare AbstractAjaxEvent, are not the
		// exact listed class, so the label must ignore both.
		page.send(page, Broadcast.BREADTH, new ExamplePage.ClickEvent(target) {
		});
		page.send(page, Broadcast.BREADTH, new AbstractAjaxEvent(target) {
		});
		assertTrue(target.getComponents().isEmpty());
		page.send(page, Broadcast.BREADTH, new ExamplePage.ClickEvent(target));
		assertTrue(target.getComponents().contains(page.get("label")));
	}

	@Test
	public void everyReferenceResolvesToAFile() throws Exception {
		List<ResourceReference> references = new ArrayList<>(
				Arrays.asList(CustomCssResourceReference.get(), AceJavascriptResourceReference.get()));
		for (Class<?> locator : Arrays.asList(ThirdPartyCssResourceLocator.class,
				ThirdPartyJavascriptResourceLocator.class, CustomJavascriptResourceLocator.class)) {
			// Each declared method returning a ResourceReference is invoked with no instance and
			// no arguments, so such getters must be static and take no parameters.
			for (Method getter : locator.getDeclaredMethods()) {
				if (ResourceReference.class.isAssignableFrom(getter.getReturnType())) {
					references.add((ResourceReference) getter.invoke(null));
				}
			}
		}
		// Two direct references plus thirteen from the locators; adding or removing a getter
		// changes this count.
		assertEquals(15, references.size());
		for (ResourceReference reference : references) {
			// Each name must resolve to a classpath resource relative to its scope class; the name
			// is the failure message.
			assertNotNull(reference.getName(), reference.getScope().getResource(reference.getName()));
		}
		for (String font : Arrays.asList("lib/fonts/fontawesome-webfont.woff2",
				"lib/bootstrap/fonts/glyphicons-halflings-regular.woff2")) {
			assertNotNull(font, ThirdPartyCssResourceLocator.class.getResource(font));
		}
		// The custom stylesheet must be linked after Bootstrap's.
		assertInOrder(render(), "css/bootstrap.min", "css/main");
	}

	private String render() {
		tester.startPage(ExamplePage.class);
		return tester.getLastResponseAsString();
	}

	private String markupId(String path) {
		return tester.getComponentFromLastRenderedPage(path).getMarkupId();
	}

	/**
	 * Each part is searched for starting after the end of the previous match, so parts must occur
	 * in sequence without overlapping; an empty part list passes.
	 */
	private static void assertInOrder(String text, String... parts) {
		int from = 0;
		for (String part : parts) {
			int at = text.indexOf(part, from);
			assertTrue(part + " missing or out of order", at >= 0);
			from = at + part.length();
		}
	}

}

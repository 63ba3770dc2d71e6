/*
 * Runs the example application in an embedded Jetty server on the port from system property
 * "port", or 8080, sending every request path through a WicketFilter set up with
 * ExampleApplication. The main thread then blocks in join until the server stops.
 */
package web.example;

import java.util.EnumSet;

import javax.servlet.DispatcherType;

import org.apache.wicket.protocol.http.WicketFilter;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;

/**
 * Serves the example application at http://localhost:PORT/, the port from the system property
 * "port" (8080 when unset).
 */
public final class Start {

	private Start() {
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(Integer.getInteger("port", 8080));
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
		FilterHolder wicket = context.addFilter(WicketFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
		wicket.setInitParameter("applicationClassName", ExampleApplication.class.getName());
		wicket.setInitParameter(WicketFilter.FILTER_MAPPING_PARAM, "/*");
		server.setHandler(context);
		server.start();
		server.join();
	}

}

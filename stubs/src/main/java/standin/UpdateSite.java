// Stand-in for the mod's update site, which cannot be reached here: serves the files of a folder
// by the request's path over HTTP. Requests reach it through the JVM's http.proxyHost/http.proxyPort.
package standin;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

public class UpdateSite {

	/** Serves the folder on that loopback port (0 takes a free one) until stopped. */
	public static HttpServer serve(int port, File folder) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			File file = new File(folder, exchange.getRequestURI().getPath());
			byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
			exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException
	{
		HttpServer server = serve(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("Update site serving " + args[1] + " on " + server.getAddress());
	}
}

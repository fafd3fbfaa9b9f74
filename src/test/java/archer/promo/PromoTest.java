/*
 * Tests the promotion helpers against a local HTTP server under Robolectric. It covers catalog
 * loading from a plain and a gzip page, the fallback when the server cannot be reached, the market
 * links built for an app and for a publisher, and the installed-package check. AppCatalog keeps
 * its results in static fields, which the assertions read after each load.
 */
package archer.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PromoTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void loadCatalogReadsPlainAndGzipPagesAndFallsBack() throws Exception {
		// A packaged image 64 units wide, served as every logo.
		byte[] logo = app.getAssets().open("gfx/Resource/click.png").readAllBytes();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		// Group fields are tagged primary, and packages is a list of names each ended by a
		// semicolon. Each package's fields are tagged with its name; b.two gets a title but no
		// logo.
		byte[] page = ("<meta groupName=\"primary\">Archer</meta>\n<meta groupTitle=\"primary\">Thanks</meta>"
				+ "<meta groupDesc=\"primary\">Rate us</meta><meta groupLogoUrl=\"primary\">" + base + "/logo.png</meta>"
				+ "<meta packages=\"all\">a.one;b.two;</meta><meta packageTitleId=\"a.one\">One</meta>"
				+ "<meta packageDescId=\"a.one\">First</meta><meta packageLogoUrlId=\"a.one\">" + base + "/logo.png</meta>"
				+ "<meta packageTitleId=\"b.two\">Two</meta>").getBytes(StandardCharsets.UTF_8);
		ByteArrayOutputStream gzip = new ByteArrayOutputStream();
		// Closing the stream at the end of try finishes the gzip data before the bytes are read.
		try (GZIPOutputStream out = new GZIPOutputStream(gzip)) {
			out.write(page);
		}
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			// /logo.png serves the image, /gzip serves the compressed page with a gzip
			// Content-Encoding header, and any other path serves the plain page.
			byte[] body = path.equals("/logo.png") ? logo : path.equals("/gzip") ? gzip.toByteArray() : page;
			if (path.equals("/gzip")) {
				exchange.getResponseHeaders().add("Content-Encoding", "gzip");
			}
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			// Both encodings must yield the same catalog.
			for (String path : new String[] {"/plain", "/gzip"}) {
				AppCatalog.loadCatalog(base + path, 7);
				assertEquals("Archer", AppCatalog.groupName);
				assertEquals("Rate us", AppCatalog.groupDesc);
				assertEquals(64, AppCatalog.groupLogo.getWidth());
				assertEquals(2, AppCatalog.packages.size());
				AppEntry first = AppCatalog.packages.get(0);
				assertEquals("a.one One First 64", first.getName() + " " + first.getTitle() + " "
						+ first.getDescription() + " " + first.getLogo().getWidth());
				// A package with no logo URL has a null logo.
				assertNull(AppCatalog.packages.get(1).getLogo());
			}
			// Port 1 on the local host refuses the connection, so the load fails and leaves the
			// catalog empty with no group name.
			AppCatalog.loadCatalog(base.replace(":" + server.getAddress().getPort(), ":1") + "/none", 7);
			assertNull(AppCatalog.groupName);
			assertTrue(AppCatalog.packages.isEmpty());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void marketLinksStartTheMarket() {
		Activity caller = Robolectric.setupActivity(Activity.class);
		// referrerId is static and goes into the link as cpid=3.
		AppCatalog.referrerId = 3;
		AppEntry entry = new AppEntry();
		entry.setName("a.one");
		entry.openMarket(caller);
		assertEquals("market://details?id=a.one&referrer=cpid=3", shadowOf(caller).getNextStartedActivity().getDataString());
		WebUtils.openPublisherMarket(caller, "Archer");
		assertEquals("market://search?q=pub:Archer", shadowOf(caller).getNextStartedActivity().getDataString());
	}

	@Test
	public void isPackageInstalledKnowsTheGameOnly() {
		// Robolectric's package manager knows the app under test and no other name.
		assertTrue(WebUtils.isPackageInstalled(app, "com.testctv2015.admobiap"));
		assertFalse(WebUtils.isPackageInstalled(app, "a.missing.app"));
	}
}

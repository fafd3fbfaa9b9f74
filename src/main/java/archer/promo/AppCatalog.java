/*
 * Loads a promotion catalog from a web page into static fields: group texts, a group logo and a
 * list of app entries. Each value comes from a meta element picked by attribute name and value.
 * loadCatalog blocks on network calls for the page and for every logo, and it overwrites all
 * shared state each time it runs.
 */
package archer.promo;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * danh muc cac ung dung
 * 
 */
public final class AppCatalog {
	public static String groupName = "Example Studio";
	public static String groupTitle = "Cam on ban da su dung chuong trinh";
	public static String groupDesc = "Hay binh chon 5* hoac tai them cac ung dung mien phi khac cua Example Studio";
	public static String groupLogoUrl = "http://apps.example/metadata/logos/logo.png";
	public static Bitmap groupLogo = null;

	public static int referrerId = 1;

	public static List<AppEntry> packages = new ArrayList<AppEntry>();

	public static void loadCatalog(String catalogUrl, int referrerId) {
		String response = WebUtils.fetchPage(catalogUrl);

		// A failed fetch falls back to a fixed catalog page; if that also fails, every extracted
		// field becomes null.
		if (response == null) {
			response = WebUtils
					.fetchPage("http://apps.example/metadata/appsbygroup.html");
		}

		AppCatalog.referrerId = referrerId;

		AppCatalog.groupName = WebUtils.extractMeta(response, "groupName",
				"primary");
		AppCatalog.groupTitle = WebUtils.extractMeta(response, "groupTitle",
				"primary");
		AppCatalog.groupDesc = WebUtils.extractMeta(response, "groupDesc",
				"primary");

		groupLogoUrl = WebUtils.extractMeta(response, "groupLogoUrl", "primary");
		groupLogo = WebUtils.loadBitmap(groupLogoUrl);

		List<String> ids = new ArrayList<String>();

		// package ids are listed in the "packages" meta, separated by ';'
		String idList = WebUtils.extractMeta(response, "packages", "all");

		if (idList != null) {
			// split drops trailing empty strings, so "a;b;" yields two ids.
			String[] arrayIds = idList.split(";");
			for (String id : arrayIds)
				ids.add(id);
		}

		// Load tat ca cac ung dung trong catalog
		packages = new ArrayList<AppEntry>();
		for (String id : ids) {
			AppEntry p = new AppEntry();
			p.setName(id);
			p.setTitle(WebUtils.extractMeta(response, "packageTitleId", id));
			p.setDescription(WebUtils.extractMeta(response, "packageDescId", id));
			p.setLogoUrl(WebUtils.extractMeta(response, "packageLogoUrlId", id));
			p.setLogo(WebUtils.loadBitmap(WebUtils.extractMeta(response,
					"packageLogoUrlId", id)));

			packages.add(p);
		}
	}
}

/*
 * One promoted app: its package name, title, description, logo URL and decoded logo, all filled by
 * AppCatalog.loadCatalog.
 */
package archer.promo;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * xu ly ung dung cu the
 *
 */
public final class AppEntry {
	private String name;
	private String title;
	private String description;
	private String logoUrl;

	private Bitmap logo;

	public final String getName() {
		return name;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final String getTitle() {
		return title;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String getDescription() {
		return description;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}

	public final Bitmap getLogo() {
		return logo;
	}

	public final void setLogo(Bitmap logo) {
		this.logo = logo;
	}
	
	/**
	 * Mo ung dung trong market
	 * @param context
	 */
	public final void openMarket(final Context context) {
		// name is used as the market package id, and the referrer comes from the static
		// AppCatalog.referrerId, which stays 1 until loadCatalog sets it.
		WebUtils.openAppMarket(context, name, AppCatalog.referrerId);
	}
}

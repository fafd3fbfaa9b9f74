package archer.promo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Static helpers for the promo screen. Every network method here blocks, so call them off the UI
 * thread.
 */
public final class WebUtils {
	/**
	 * fetch the entire contents of a URL, and return it as a String with a
	 * {@link StringBuffer}
	 * 
	 * @param url
	 *            the URL to read
	 * @return the content of the resource at that URL
	 */
	public static String fetchPage(String url) {
		try {
			URL myurl = new URL(url);
			HttpGet request = new HttpGet(myurl.toURI());
			// Lets the server compress the body. It is unzipped below only when the response says
			// gzip.
			request.addHeader("Accept-Encoding", "gzip");

			HttpParams httpParameters = new BasicHttpParams();
			// Ten-second limits, one for connecting and one for each socket read.
			HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
			HttpConnectionParams.setSoTimeout(httpParameters, 10000);

			HttpClient client = new DefaultHttpClient(httpParameters);
			HttpResponse response = client.execute(request);

			// Reads the whole body into memory before any decoding.
			BufferedHttpEntity bufHttpEntity = new BufferedHttpEntity(
					response.getEntity());
			client.getConnectionManager().shutdown();
			InputStream instream = bufHttpEntity.getContent();

			Header contentEncoding = response.getFirstHeader("Content-Encoding");
			if (contentEncoding != null
					&& contentEncoding.getValue().equalsIgnoreCase("gzip")) {
				instream = new GZIPInputStream(instream);
			}
			// readLine strips line breaks, so the returned text has all lines joined with nothing
			// between them.
			BufferedReader bufferedreader = new BufferedReader(
					new InputStreamReader(instream), 8192);
			String line;
			StringBuffer content = new StringBuffer();
			while ((line = bufferedreader.readLine()) != null) {
				content.append(line);
			}
			bufferedreader.close();
			return content.toString();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		// Reached on any caught failure, so callers must handle null.
		return null;
	}

	/**
	 * extracts the contents of the first <code>meta</code> tag whose
	 * attribute <code>metaName</code> has the value <code>metaId</code>
	 * 
	 * @param htmlString
	 *            String - the HTML data to parse
	 * @param metaName
	 *            String - name of meta attribute
	 * @param metaId
	 *            String - value of meta attribute
	 * @return the contents between the meta tags, or null if not found
	 */
	public static String extractMeta(String htmlString, String metaName,
			String metaId) {
		if (htmlString != null) {
			// metaName and metaId go into the pattern unescaped, so regex characters in them act
			// as syntax. The tag must appear exactly as <meta name="value">, with one space and no
			// other attributes.
			Pattern pattern = Pattern
					.compile(
							String.format(
									".*?<meta %s=\"%s\">(.*?)</meta>.*?",
									metaName, metaId), Pattern.DOTALL);
			Matcher matcher = pattern.matcher(htmlString);

			if (matcher.find())
				return matcher.group(1);
		}

		return null;
	}

	/**
	 * Kiem tra xem ung dung da duoc cai dat hay chua
	 */
	public static boolean isPackageInstalled(Context context, String packageName) {
		PackageManager pm = context.getPackageManager();
		// Only whether the lookup throws is used. The returned info is ignored.
		try {
			pm.getPackageInfo(packageName,
					PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Opens the market search listing all apps of the given publisher.
	 * 
	 * @param context
	 * @param publisherName
	 *            name of the publisher on the android market
	 */
	public static void openPublisherMarket(final Context context,
			String publisherName) {
		Uri uri = Uri.parse(String.format("market://search?q=pub:%s",
				publisherName));
		context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}
	
	/**
	 * Mo ung dung trong market
	 */
	public static void openAppMarket(final Context context,
			String mainPackageName, int referrerId) {
		// referrerId is formatted with %s, so 1 gives "...&referrer=cpid=1".
		Uri uri = Uri.parse(String.format("market://details?id=%s&referrer=cpid=%s",
				mainPackageName, referrerId));
		context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

	
	/**
	 * Returns null when the URL is null or malformed, when the download fails, or when the data is
	 * not a decodable image.
	 */
	public static Bitmap loadBitmap(String url) {
    	Bitmap bm = null;
        InputStream is = null;
        BufferedInputStream bis = null;
        try 
        {
            URLConnection conn = new URL(url).openConnection();
            conn.connect();
            is = conn.getInputStream();
            bis = new BufferedInputStream(is);
            bm = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bm;
    }
}

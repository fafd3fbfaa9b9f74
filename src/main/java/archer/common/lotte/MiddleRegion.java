/*
 * Extracts a middle-region result: a regex over the page text captures 18 numbers in the local
 * prize layout and returns them in group order for BaseRegion.parseLotte.
 */
package archer.common.lotte;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MiddleRegion extends BaseRegion {

	public MiddleRegion(int id, String name, Integer... supportedDays) {
		super(id, name, supportedDays);
	}

	@Override
	public String getPattern() {
		// Widths by label: B and G1–G4 are five digits, G5 and G6 four, G7 three and G8 two; with
		// DOTALL, '.*?' skips any text, line breaks included, between labels.
		return "B: (\\d{5}).*?G1: (\\d{5}).*?G2: (\\d{5}).*?G3: (\\d{5}) - (\\d{5}).*?G4: (\\d{5}) - (\\d{5}) - (\\d{5}) - (\\d{5}) - (\\d{5}) - (\\d{5}) - (\\d{5}).*?G5: (\\d{4}).*?G6: (\\d{4}) - (\\d{4}) - (\\d{4}).*?G7: (\\d{3}).*?G8: (\\d{2})";
	}

	@Override
	public String[] getNumbers(String html) {
		if (html == null || html.trim() == "") {
			return null;
		}
		Pattern pattern = Pattern.compile(this.getPattern(), Pattern.DOTALL);
		Matcher matcher = pattern.matcher(html);
		// Only the first match is used; no match returns null.
		if (matcher.find()) {
			String[] result = new String[18];
			for (int i = 1; i <= 18; i++) {
				result[i - 1] = matcher.group(i);
			}
			return result;
		}
		return null;
	}

}

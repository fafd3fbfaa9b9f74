/*
 * Extracts a north-region result: one regex captures 27 numbers, which BaseRegion.parseLotte hands
 * to NationalLotteResult because the count is not 18.
 */
package archer.common.lotte;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NorthRegion extends BaseRegion {

	public NorthRegion(int id, String name, Integer... supportedDays) {
		super(id, name, supportedDays);
	}

	@Override
	public String getPattern() {
		// Digit widths shrink by tier: five for B to G3, four for G4 and G5, three for G6 and two
		// for G7; DOTALL lets '.*?' span line breaks between labels.
		return 	"B: (\\d{5}).*?G1: (\\d{5}).*?G2: (\\d{5}) - (\\d{5}).*?G3: (\\d{5}) - (\\d{5}) - (\\d{5}) - (\\d{5}) - (\\d{5}) - (\\d{5}).*?G4: (\\d{4}) - (\\d{4}) - (\\d{4}) - (\\d{4}).*?G5: (\\d{4}) - (\\d{4}) - (\\d{4}) - (\\d{4}) - (\\d{4}) - (\\d{4}).*?G6: (\\d{3}) - (\\d{3}) - (\\d{3}).*?G7: (\\d{2}) - (\\d{2}) - (\\d{2}) - (\\d{2})";
	}

	@Override
	public String[] getNumbers(String html) {
		if (html == null || html.trim() == "") {
			return null;
		}
		Pattern pattern = Pattern.compile(this.getPattern(), Pattern.DOTALL);
		Matcher matcher = pattern.matcher(html);
		if (matcher.find()) {
			String[] result = new String[27];
			for (int i = 1; i <= 27; i++) {
				result[i - 1] = matcher.group(i);
			}
			return result;
		}
		return null;
	}

}

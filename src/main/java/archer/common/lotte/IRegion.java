/*
 * A draw region: weekday support, identity, regex pattern and page parsing.
 */
package archer.common.lotte;

import java.util.Date;

public interface IRegion {
	boolean isSupported(Date date);

	int getId();

	String getName();

	String getPattern();

	ILotteResult parseLotte(String html);
}

/*
 * Contract for one draw's results. It covers a date, a city id, a single special and first prize,
 * and arrays for the second to eighth prize tiers, plus text serialization and a completeness
 * check.
 */
package archer.common.lotte;

import java.util.Date;

public interface ILotteResult {
	Date getDate();
	void setDate(Date date);

	String getSpecialPrize();
	void setSpecialPrize(String specialPrize);

	String getFirstPrize();
	void setFirstPrize(String firstPrize);

	String[] getSecondPrizes();
	void setSecondPrizes(String... secondPrizes);

	String[] getThirdPrizes();
	void setThirdPrizes(String... thirdPrizes);

	String[] getFourthPrizes();
	void setFourthPrizes(String... fourthPrizes);

	String[] getFifthPrizes();
	void setFifthPrizes(String... fifthPrizes);

	String[] getSixthPrizes();
	void setSixthPrizes(String... sixthPrizes);

	String[] getSeventhPrizes();
	void setSeventhPrizes(String... seventhPrizes);

	String[] getEighthPrizes();
	void setEighthPrizes(String... eighthPrizes);

	/**
	 * Returns the result as text; LotteResult produces JSON with Gson.
	 */
	String toStringObject();
	boolean isCompleted();
	int getCityId();
	void setCity(int cityId);
}

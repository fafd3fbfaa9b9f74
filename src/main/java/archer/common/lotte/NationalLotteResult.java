/*
 * Maps 27 numbers onto prize tiers in order: 1 special, 1 first, 2 second, 6 third, 4 fourth, 6
 * fifth, 3 sixth and 4 seventh; eighth prizes stay unset.
 */
package archer.common.lotte;

public class NationalLotteResult extends LotteResult {
	@Override 
	public void setNumbers(String... numbers) {
		// Any count other than 27, or null, sets nothing.
		if (numbers != null && numbers.length == 27) {
			int i = 0;
			this.setSpecialPrize(numbers[i++]);
			this.setFirstPrize(numbers[i++]);
			this.setSecondPrizes(numbers[i++], 
					numbers[i++]);
			this.setThirdPrizes(numbers[i++], 
					numbers[i++],
					numbers[i++],
					numbers[i++],
					numbers[i++],
					numbers[i++]);
			this.setFourthPrizes(numbers[i++], 
					numbers[i++],
					numbers[i++],
					numbers[i++]);
			this.setFifthPrizes(numbers[i++], 
					numbers[i++],
					numbers[i++],
					numbers[i++], 
					numbers[i++],
					numbers[i++]);
			this.setSixthPrizes(numbers[i++], 
					numbers[i++],
					numbers[i++]);
			this.setSeventhPrizes(numbers[i++], 
					numbers[i++],
					numbers[i++],
					numbers[i++]);
		}
	}

}

/*
 * Builds the fixed data behind the app's tables by appending rows to lists that the caller creates
 * and passes in. No method clears its list, so calling one twice on the same list doubles its
 * rows. Most methods add hard-coded rows, and some resolve labels through a Context's string
 * resources. The weight pair is the only computed part. createWeightGrowArrayList picks twenty
 * per-step increments from the BMI state number that Countings returns for the given BMI.
 * createDataForWeightTable then adds those increments up from the pre-pregnancy weight, so it
 * needs a list already filled by the first method.
 */
package zentenia.pregnancycalc;

import android.content.Context;

import java.util.ArrayList;

public class GenerateData {

    /**
     * The one Countings instance, made in the constructor, serves every call that needs BMI
     * classification or the convertToTwoSpace conversion.
     */
    private Countings countings;

    public GenerateData() {
        // Creating it here means no method in this class can meet a null countings, whatever order
        // they are called in.
        countings = new Countings();
    }

    /**
     * This method create Calories Table.
     *
     * @param caloriesArrayList to populate this values
     */
    public void createCaloriesArrayList(ArrayList<CaloriesTable> caloriesArrayList) {

        // The second and third strings are the same month and week spans as trimesters 1, 2 and 3
        // in createWeeksMonthsTrimArrayList. The last number per row is the same per-trimester
        // value that createFullArrayList repeats: 0, 360 and 475.
        caloriesArrayList.add(new CaloriesTable(1, "1 - 3", "1 - 13", 0));
        caloriesArrayList.add(new CaloriesTable(2, "4 - 6", "14 - 27", 360));
        caloriesArrayList.add(new CaloriesTable(3, "7 - 9", "28 - 40", 475));
        // The fourth row has empty span strings and only the number 500, so code reading this list
        // cannot count on both spans being set.
        caloriesArrayList.add(new CaloriesTable(4, "", "", 500));
    }

    /**
     * This method create abbreviation of USG terms.
     *
     * @param context            to use getString()
     * @param usgShortCutsArrayList to populate this values
     */
    public void createUsgShortCutsArrayList(Context context,
                                            ArrayList<TwoElementsStringsList> usgShortCutsArrayList) {

        // Each row pairs a literal abbreviation with its description from string resources. Only
        // the second element changes with the device language, and the list holds nineteen rows in
        // this fixed order.
        usgShortCutsArrayList.add(new TwoElementsStringsList("BPD", context.getString(R.string.bpd)));
        usgShortCutsArrayList.add(new TwoElementsStringsList("HC", context.getString(R.string.hc)));
        usgShortCutsArrayList.add(new TwoElementsStringsList("AC", context.getString(R.string.ac)));
        usgShortCutsArrayList.add(new TwoElementsStringsList("FL", context.getString(R.string.fl)));
        usgShortCutsArrayList.add(new TwoElementsStringsList("AFI", context.getString(R.string.afi)));
        // One row covers two abbreviations, and its description comes from R.string.fhr alone.
        usgShortCutsArrayList.add(new TwoElementsStringsList("ASP or FHR", context.getString(R.string.fhr)));
        usgShortCutsArrayList.add(new TwoElementsStringsList("AUA", context.getString(R.string.aua)));
        usgShortCutsArrayList.add(new TwoElementsStringsList("CRL", context.getString(R.string.crl)));
        usgShortCutsArrayList.add(new TwoElementsStringsList("EDD", context.getString(R.string.edd)));
        usgShortCutsArrayList.add(new TwoElementsStringsList("EFW", context.getString(R.string.efw)));
        usgShortCutsArrayList.add(new TwoElementsStringsList("GA", context.getString(R.string.ga)));
        usgShortCutsArrayList.add(new TwoElementsStringsList("GS", context.getString(R.string.gs)));
        usgShortCutsArrayList.add(new TwoElementsStringsList("LMP", context.getString(R.string.lmp)));
        usgShortCutsArrayList.add(new TwoElementsStringsList("NB", context.getString(R.string.nb)));
        usgShortCutsArrayList.add(new TwoElementsStringsList("NF", context.getString(R.string.nf)));
        usgShortCutsArrayList.add(new TwoElementsStringsList("NT", context.getString(R.string.nt)));
        usgShortCutsArrayList.add(new TwoElementsStringsList("OFD", context.getString(R.string.ofd)));
        usgShortCutsArrayList.add(new TwoElementsStringsList("TCD", context.getString(R.string.tcd)));
        usgShortCutsArrayList.add(new TwoElementsStringsList("YS", context.getString(R.string.ys)));
    }

    /**
     * This method create Total Baby Weight/Weeks Table
     *
     * @param context       to use getString() method
     * @param babyArrayList to populate this values
     */
    public void createBabyArrayList(Context context,
                                    ArrayList<Baby> babyArrayList) {

        // Rows start at week 5 and run one per week through week 40, so nothing is added for weeks
        // 1 to 4. Sizes and weights are display strings, with a comma as decimal separator, and
        // are never parsed. Changing a value here does not update the numeric weights in
        // createFullArrayList.
        babyArrayList.add(new Baby(5, "2 mm", context.getString(R.string.too_early)));
        babyArrayList.add(new Baby(6, "2 - 4 mm", context.getString(R.string.too_early)));
        // From week 7 the weight string matches the last numeric field of createFullArrayList for
        // the same week. Where a range is given, as in "9 - 13 g" for week 12, that list keeps the
        // lower bound, 9.
        babyArrayList.add(new Baby(7, "5 - 13 mm", "0,8 g"));
        babyArrayList.add(new Baby(8, "14 - 20 mm", "3 g"));
        babyArrayList.add(new Baby(9, "22 - 30 mm", "4 g"));
        babyArrayList.add(new Baby(10, "31 - 42 mm", "5 g"));
        babyArrayList.add(new Baby(11, "44 - 60 mm", "8 g"));
        // From week 12 on, the gram values in these strings match the last numeric field of
        // createFullArrayList for the same week.
        babyArrayList.add(new Baby(12, "61 mm", "9 - 13 g"));
        babyArrayList.add(new Baby(13, "65 - 78 mm", "14 - 20 g"));
        babyArrayList.add(new Baby(14, "80 - 103 mm", "25 g"));
        babyArrayList.add(new Baby(15, "93 - 113 mm", "50 g"));
        babyArrayList.add(new Baby(16, "108 - 116 mm", "80 g"));
        babyArrayList.add(new Baby(17, "11 - 12 cm", "100 g"));
        babyArrayList.add(new Baby(18, "12,5 - 14 cm", "150 g"));
        babyArrayList.add(new Baby(19, "13 - 15 cm", "200 g"));
        babyArrayList.add(new Baby(20, "14 - 16 cm", "260 g"));
        babyArrayList.add(new Baby(21, "18 cm", "300 g"));
        babyArrayList.add(new Baby(22, "19 cm", "350 g"));
        babyArrayList.add(new Baby(23, "20 cm", "450 g"));
        babyArrayList.add(new Baby(24, "21 cm", "530 g"));
        babyArrayList.add(new Baby(25, "22 cm", "700 g"));
        babyArrayList.add(new Baby(26, "23 cm", "850 g"));
        babyArrayList.add(new Baby(27, "24 cm", "1000 g"));
        babyArrayList.add(new Baby(28, "25 cm", "1100 g"));
        babyArrayList.add(new Baby(29, "26 cm", "1250 g"));
        babyArrayList.add(new Baby(30, "27 cm", "1400 g"));
        babyArrayList.add(new Baby(31, "28 cm", "1600 g"));
        babyArrayList.add(new Baby(32, "29 cm", "1800 g"));
        babyArrayList.add(new Baby(33, "30 cm", "2000 g"));
        babyArrayList.add(new Baby(34, "32 cm", "2250 g"));
        babyArrayList.add(new Baby(35, "45 cm", "2500 g"));
        babyArrayList.add(new Baby(36, "46 cm", "2750 g"));
        babyArrayList.add(new Baby(37, "47 cm", "2950 g"));
        babyArrayList.add(new Baby(38, "48 cm", "3100 g"));
        babyArrayList.add(new Baby(39, "49 cm", "3250 g"));
        babyArrayList.add(new Baby(40, "50 cm", "3500 g"));
    }

    /**
     * This method create what weights arrayList.
     *
     * @param context              to use getString() method
     * @param whatWeightArrayList to populate this values
     */
    public void createWhatWeightsArrayList(Context context,
                                           ArrayList<TwoElementsStringsList> whatWeightArrayList) {

        // Components are resource labels paired with fixed kilogram strings. Their sum, 3.5 + 1 +
        // 0.8 + 1.2 + 0.5 + 1.5 + 1.5, is 10.
        whatWeightArrayList.add(new TwoElementsStringsList(context.getString(R.string.fetus), "3,5 kg"));
        whatWeightArrayList.add(new TwoElementsStringsList(context.getString(R.string.uterus), "1 kg"));
        whatWeightArrayList.add(new TwoElementsStringsList(context.getString(R.string.placenta), "0,8 kg"));
        whatWeightArrayList.add(new TwoElementsStringsList(context.getString(R.string.amniotic_fluid), "1,2 kg"));
        whatWeightArrayList.add(new TwoElementsStringsList(context.getString(R.string.breasts), "0,5 kg"));
        whatWeightArrayList.add(new TwoElementsStringsList(context.getString(R.string.retained_water), "1,5 kg"));
        whatWeightArrayList.add(new TwoElementsStringsList(context.getString(R.string.plasma), "1,5 kg"));
        // The total is a literal string, not a sum, so changing any component above needs this row
        // changed by hand.
        whatWeightArrayList.add(new TwoElementsStringsList(context.getString(R.string.total), "10 kg"));
    }

    /**
     * This method create all need data to weightGrowth Table
     *
     * @param bmi              - BMI based on counting method
     * @param weightsGrowArrayList - WeightData to populate table
     */
    public void createWeightGrowArrayList(double bmi, ArrayList<Weight> weightsGrowArrayList) {

        // The state number alone picks which of the three increment tables is added. For any
        // number other than 0 to 3, nothing is added and the list stays as it was.
        int bmiStateNumber = countings.getBmiState(bmi);
        double minStartGrow;
        double differenceStartGrow;

        // Each branch adds exactly twenty entries, one per two-week row that
        // createDataForWeightTable builds, indexed 0 to 19. Entries 1 to 5 cover weeks 1 to 10,
        // entries 6 to 9 weeks 11 to 18, entries 10 to 14 weeks 19 to 28, and entries 15 to 20
        // weeks 29 to 40.
        if (bmiStateNumber == 0) {
            minStartGrow = 0.14; // Weight start grow min value
            differenceStartGrow = 0.07; // Difference between min and max value in start grow
            // Each entry passes the base minimum and spread, or offsets from them. So changing
            // minStartGrow or differenceStartGrow shifts every row of this branch at once.
            weightsGrowArrayList.add(new Weight(minStartGrow, differenceStartGrow));

            // Entry 2 is 0.15 with spread 0.05. The first five entries stay between 0.14 and 0.15,
            // so the early weeks grow slowly.
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.01, differenceStartGrow - 0.02));
            weightsGrowArrayList.add(new Weight(minStartGrow, differenceStartGrow));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.01, differenceStartGrow - 0.02));
            weightsGrowArrayList.add(new Weight(minStartGrow, differenceStartGrow));
            // 0.14 + 0.58 gives a step of 0.72 with a spread of 0.07 + 0.24 = 0.31, for weeks 11
            // to 18.
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.58, differenceStartGrow + 0.24));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.58, differenceStartGrow + 0.24));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.58, differenceStartGrow + 0.24));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.58, differenceStartGrow + 0.24));
            // 0.14 + 0.82 gives 0.96 with a spread of 0.41, the largest steps in this branch, for
            // weeks 19 to 28.
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.82, differenceStartGrow + 0.34));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.81, differenceStartGrow + 0.34));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.82, differenceStartGrow + 0.34));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.82, differenceStartGrow + 0.34));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.81, differenceStartGrow + 0.35));

            // The last six entries go back to about 0.72, with spreads of 0.30 or 0.31, for weeks
            // 29 to 40.
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.58, differenceStartGrow + 0.23));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.58, differenceStartGrow + 0.24));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.58, differenceStartGrow + 0.24));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.58, differenceStartGrow + 0.24));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.58, differenceStartGrow + 0.24));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.58, differenceStartGrow + 0.23));

        } else if (bmiStateNumber == 1) {
            // This branch has a smaller base, 0.13 with spread 0.05. Later steps reach 0.13 + 0.52
            // = 0.65 and 0.13 + 0.73 = 0.86.
            minStartGrow = 0.13;
            differenceStartGrow = 0.05;
            weightsGrowArrayList.add(new Weight(minStartGrow, differenceStartGrow));

            weightsGrowArrayList.add(new Weight(minStartGrow, differenceStartGrow));
            weightsGrowArrayList.add(new Weight(minStartGrow, differenceStartGrow));
            weightsGrowArrayList.add(new Weight(minStartGrow - 0.01, differenceStartGrow + 0.01));
            weightsGrowArrayList.add(new Weight(minStartGrow, differenceStartGrow));
            // Weeks 11 to 18 use about 0.64 to 0.65, with spreads of 0.25 or 0.26.
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.52, differenceStartGrow + 0.20));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.51, differenceStartGrow + 0.21));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.51, differenceStartGrow + 0.21));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.51, differenceStartGrow + 0.21));
            // Weeks 19 to 28 use 0.85 to 0.86, with spreads of 0.33 to 0.35.
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.73, differenceStartGrow + 0.28));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.72, differenceStartGrow + 0.30));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.73, differenceStartGrow + 0.29));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.72, differenceStartGrow + 0.29));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.72, differenceStartGrow + 0.30));

            weightsGrowArrayList.add(new Weight(minStartGrow + 0.52, differenceStartGrow + 0.20));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.51, differenceStartGrow + 0.21));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.51, differenceStartGrow + 0.21));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.51, differenceStartGrow + 0.21));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.52, differenceStartGrow + 0.20));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.51, differenceStartGrow + 0.21));

        } else if (bmiStateNumber == 2 || bmiStateNumber == 3) {

            // States 2 and 3 share one table with the smallest steps. The base is 0.08 with spread
            // 0.05, and the steps rise to 0.08 + 0.30 = 0.38 and 0.08 + 0.43 = 0.51.
            minStartGrow = 0.08; // Weight start grow min value
            differenceStartGrow = 0.05; // Difference between min and max value in start grow
            weightsGrowArrayList.add(new Weight(minStartGrow, differenceStartGrow));

            weightsGrowArrayList.add(new Weight(minStartGrow - 0.01, differenceStartGrow + 0.01));
            weightsGrowArrayList.add(new Weight(minStartGrow, differenceStartGrow));
            weightsGrowArrayList.add(new Weight(minStartGrow, differenceStartGrow - 0.01));
            weightsGrowArrayList.add(new Weight(minStartGrow, differenceStartGrow));
            // Weeks 11 to 18 step by 0.38 or 0.39, with spreads of 0.25 to 0.27.
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.30, differenceStartGrow + 0.22));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.31, differenceStartGrow + 0.20));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.30, differenceStartGrow + 0.21));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.31, differenceStartGrow + 0.20));
            // Weeks 19 to 28 step by 0.51 or 0.52, with spreads of 0.34 or 0.35.
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.43, differenceStartGrow + 0.30));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.43, differenceStartGrow + 0.29));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.44, differenceStartGrow + 0.29));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.43, differenceStartGrow + 0.29));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.43, differenceStartGrow + 0.29));
            // Here the drop back to the smaller steps comes at entry 15, with entries 15 to 20
            // near 0.38 or 0.39.
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.31, differenceStartGrow + 0.21));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.30, differenceStartGrow + 0.21));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.31, differenceStartGrow + 0.20));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.30, differenceStartGrow + 0.21));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.31, differenceStartGrow + 0.21));
            weightsGrowArrayList.add(new Weight(minStartGrow + 0.30, differenceStartGrow + 0.21));
        }
    }

    /**
     * This method is used to create data for weightTable
     *
     * @param weightTableForBMI        - here we add new object with data to populate table
     * @param weightBeforePregnantValue - value of weight before pregnancy
     * @param weightsGrowArrayList         - weight data with additional data based on BMI
     */
    public void createDataForWeightTable(ArrayList<WeightTableData> weightTableForBMI,
                                         double weightBeforePregnantValue, ArrayList<Weight> weightsGrowArrayList) {

        // Two variables holding the previous min and max weight, to count the range for the next weeks.
        double currentValueMin = weightBeforePregnantValue;
        // Both bounds start at the same weight and then run apart: each step adds the minimum
        // increment to both and the spread only to the maximum. For example, with 60 kg and state
        // 0, the rows read "1 - 2" with 60.14 to 60.21, then "3 - 4" with 60.29 to 60.41, before
        // conversion.
        double currentValueMax = weightBeforePregnantValue;
        Weight weight; // Get one row with weight start grow values
        double minValue; // Min value based on previous weight and additional given weight
        double maxValue; // Max value based on previous weight and additional given weight

        //Add new data to weightTableForBMI arrayList
        for (int i = 0; i < 20; i++) {
            // Reads indexes 0 to 19, so the list must hold at least twenty entries from
            // createWeightGrowArrayList. If nothing was added for the BMI state, this get throws
            // IndexOutOfBoundsException.
            weight = weightsGrowArrayList.get(i);
            // Row i covers weeks 2i+1 and 2i+2, so the twenty labels run from "1 - 2" to "39 -
            // 40".
            int firstNumberWeek = 1 + (i * 2);
            int secondNumberWeek = 2 + (i * 2);
            String weeks = firstNumberWeek + " - " + secondNumberWeek;
            // The minimum builds on the previous converted minimum, not on the starting weight, so
            // each row adds on top of the row before.
            minValue = countings.convertToTwoSpace(currentValueMin + weight.getMinGrow());
            // Adds the spread on top of the minimum increment. For example, 60 + 0.14 + 0.07 gives
            // 60.21 for the first row in state 0.
            maxValue = countings.convertToTwoSpace(currentValueMax + weight.getMinGrow() + weight.getDifferenceGrow());
            // The average is taken from the converted bounds, so for 60.14 and 60.21 it is 60.175
            // before its own conversion.
            double avgValue = countings.convertToTwoSpace((minValue + maxValue) / 2);
            weightTableForBMI.add(new WeightTableData(weeks, avgValue, minValue, maxValue));
            // The converted values carry forward as the base for the next two-week row.
            currentValueMin = minValue;
            currentValueMax = maxValue;
        }
    }

    /**
     * This method create Weeks, Months, Trims Table
     *
     * @param weeksMonthsTrimsArrayList to populate this values
     */
    public void createWeeksMonthsTrimArrayList(ArrayList<WeeksMonthsTrims> weeksMonthsTrimsArrayList) {

        // Each row gives a trimester, a month and its week span. Trimesters 1 to 3 each hold three
        // months, and the week spans run without gaps from 1 to 40, with months 3, 5, 6 and 9 five
        // weeks long.
        weeksMonthsTrimsArrayList.add(new WeeksMonthsTrims(1, 1, "1 - 4"));
        weeksMonthsTrimsArrayList.add(new WeeksMonthsTrims(1, 2, "5 - 8"));
        weeksMonthsTrimsArrayList.add(new WeeksMonthsTrims(1, 3, "9 - 13"));
        weeksMonthsTrimsArrayList.add(new WeeksMonthsTrims(2, 4, "14 - 17"));
        weeksMonthsTrimsArrayList.add(new WeeksMonthsTrims(2, 5, "18 - 22"));
        weeksMonthsTrimsArrayList.add(new WeeksMonthsTrims(2, 6, "23 - 27"));
        weeksMonthsTrimsArrayList.add(new WeeksMonthsTrims(3, 7, "28 - 31"));
        weeksMonthsTrimsArrayList.add(new WeeksMonthsTrims(3, 8, "32 - 35"));
        weeksMonthsTrimsArrayList.add(new WeeksMonthsTrims(3, 9, "36 - 40"));
    }

    /**
     * This is full list of data for every week
     *
     * @param fullListOfDataArrayList to populate this values
     */
    public void createFullArrayList(ArrayList<FullListOfData> fullListOfDataArrayList) {

        // There are forty rows, one per week 1 to 40. The first two fields follow the trimester
        // and month spans of createWeeksMonthsTrimArrayList, and the fourth repeats the trimester
        // value from createCaloriesArrayList.
        fullListOfDataArrayList.add(new FullListOfData(1, 1, 1, 0, 0));
        fullListOfDataArrayList.add(new FullListOfData(1, 1, 2, 0, 0));
        fullListOfDataArrayList.add(new FullListOfData(1, 1, 3, 0, 0));
        fullListOfDataArrayList.add(new FullListOfData(1, 1, 4, 0, 0));
        fullListOfDataArrayList.add(new FullListOfData(1, 2, 5, 0, 0));
        fullListOfDataArrayList.add(new FullListOfData(1, 2, 6, 0, 0));
        // The last field is the baby weight in grams as a number. It is 0 for weeks 1 to 6, which
        // the baby table marks too early or leaves out.
        fullListOfDataArrayList.add(new FullListOfData(1, 2, 7, 0, 0.8));
        fullListOfDataArrayList.add(new FullListOfData(1, 2, 8, 0, 3));
        fullListOfDataArrayList.add(new FullListOfData(1, 3, 9, 0, 4));
        fullListOfDataArrayList.add(new FullListOfData(1, 3, 10, 0, 5));
        fullListOfDataArrayList.add(new FullListOfData(1, 3, 11, 0, 8));
        fullListOfDataArrayList.add(new FullListOfData(1, 3, 12, 0, 9));
        fullListOfDataArrayList.add(new FullListOfData(1, 3, 13, 0, 14));
        // From week 14 the fourth field switches from 0 to 360, as the second trimester starts,
        // and it becomes 475 at week 28.
        fullListOfDataArrayList.add(new FullListOfData(2, 4, 14, 360, 25));
        fullListOfDataArrayList.add(new FullListOfData(2, 4, 15, 360, 50));
        fullListOfDataArrayList.add(new FullListOfData(2, 4, 16, 360, 80));
        fullListOfDataArrayList.add(new FullListOfData(2, 4, 17, 360, 100));
        fullListOfDataArrayList.add(new FullListOfData(2, 5, 18, 360, 150));
        fullListOfDataArrayList.add(new FullListOfData(2, 5, 19, 360, 200));
        fullListOfDataArrayList.add(new FullListOfData(2, 5, 20, 360, 260));
        fullListOfDataArrayList.add(new FullListOfData(2, 5, 21, 360, 300));
        fullListOfDataArrayList.add(new FullListOfData(2, 5, 22, 360, 350));
        fullListOfDataArrayList.add(new FullListOfData(2, 6, 23, 360, 450));
        fullListOfDataArrayList.add(new FullListOfData(2, 6, 24, 360, 530));
        fullListOfDataArrayList.add(new FullListOfData(2, 6, 25, 360, 700));
        fullListOfDataArrayList.add(new FullListOfData(2, 6, 26, 360, 850));
        fullListOfDataArrayList.add(new FullListOfData(2, 6, 27, 360, 1000));
        fullListOfDataArrayList.add(new FullListOfData(3, 7, 28, 475, 1100));
        fullListOfDataArrayList.add(new FullListOfData(3, 7, 29, 475, 1250));
        fullListOfDataArrayList.add(new FullListOfData(3, 7, 30, 475, 1400));
        fullListOfDataArrayList.add(new FullListOfData(3, 7, 31, 475, 1600));
        fullListOfDataArrayList.add(new FullListOfData(3, 8, 32, 475, 1800));
        fullListOfDataArrayList.add(new FullListOfData(3, 8, 33, 475, 2000));
        fullListOfDataArrayList.add(new FullListOfData(3, 8, 34, 475, 2250));
        fullListOfDataArrayList.add(new FullListOfData(3, 8, 35, 475, 2500));
        fullListOfDataArrayList.add(new FullListOfData(3, 9, 36, 475, 2750));
        fullListOfDataArrayList.add(new FullListOfData(3, 9, 37, 475, 2950));
        fullListOfDataArrayList.add(new FullListOfData(3, 9, 38, 475, 3100));
        fullListOfDataArrayList.add(new FullListOfData(3, 9, 39, 475, 3250));
        fullListOfDataArrayList.add(new FullListOfData(3, 9, 40, 475, 3500));
    }
}

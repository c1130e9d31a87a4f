package cn.net.aicare.algorithmutil;

/**
 * Plain stand-in of the scale vendor's body-composition algorithm. It computes the BMI from
 * weight (kg) and height (cm), rounded to one decimal; the vendor's other figures stay 0.
 */
public class AlgorithmUtil {

    public static BodyFatData getBodyFatData(int type, int sex, int age, double weight, int height, int adc) {
        BodyFatData data = new BodyFatData();
        if (height > 0) {
            double m = height / 100d;
            data.setBmi(Math.round(weight / (m * m) * 10) / 10d);
        }
        return data;
    }
}

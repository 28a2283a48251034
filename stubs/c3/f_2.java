/** Stand-in for the Google Mobile Ads ad request and its builder (minified names). Not the real SDK. */
package c3;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final List<String> testDevices;

    public f_2(a_2 builder) {
        testDevices = new ArrayList<>(builder.testDevices);
    }

    public static class a_2 {
        final List<String> testDevices = new ArrayList<>();

        public a_2 a(String testDevice) {
            testDevices.add(testDevice);
            return this;
        }

        public f_2 b() {
            return new f_2(this);
        }
    }
}

// Stand-in for the payment apps that PayActivity hands an order to (WeChat Pay and Alipay; neither
// can run here): it answers every order as unpaid. The answer can be replaced only to try the paid
// path, and only tests do that (see src/test).
package billing;

import android.app.Activity;

public final class Billing {
    public interface Answer {
        boolean isPaid(String channel, String orderNo);
    }

    public interface PayResult {
        void onResult(boolean paid);
    }

    private static final Answer UNPAID = (channel, orderNo) -> false;
    private static Answer answer = UNPAID;

    private Billing() {
    }

    /** Replaces the answer; null puts back "unpaid". */
    public static void setAnswer(Answer a) {
        answer = a == null ? UNPAID : a;
    }

    /** Pays order [orderNo] through [channel] ("wx" or "ali") and reports whether it was paid. */
    public static void pay(Activity activity, String channel, String orderNo, PayResult result) {
        result.onResult(answer.isPaid(channel, orderNo));
    }
}

/*
 * Drives PayDordeVoManager.Pay and QueryPayOrder against the ZeusPlatform singleton, where
 * nextPayment decides how the next payment ends and offline makes the server unreachable. The
 * tests read the PurchaseCallBack messages Unity received along with the orders the platform
 * recorded.
 */
package dordevo.pay;

import static org.junit.Assert.assertEquals;

import com.sdk.sniperChinese.UnityTestBase;
import com.zeus.core.api.ZeusPlatform;

import org.junit.Test;

import java.util.List;
import java.util.Set;

public class PayTest extends UnityTestBase {

    /**
     * A paid order must be delivered through gameReceivePaySuccess and then reported as
     * "true|orderId|productId". The id is read back from paidOrders because resetStandIns never
     * clears orderCount, so the number keeps growing from test to test.
     */
    @Test
    public void paidPurchaseIsDeliveredThenReported() {
        platform.nextPayment = ZeusPlatform.PAY_PAID;
        PayDordeVoManager.Instance.Pay("p01", "Gems", "100 gems", 6);

        String orderId = platform.paidOrders.get(0).getOrderId();
        assertEquals(Set.of(orderId), platform.deliveredOrderIds);
        assertEquals(List.of(unity("PurchaseCallBack", "true|" + orderId + "|p01")), unityMessages());
    }

    /**
     * The first Pay runs with the default unpaid outcome and yields "false|" plus the platform's
     * message, without its code. A cancel yields "false|" with nothing after it, and neither
     * payment adds an order.
     */
    @Test
    public void unpaidAndCancelledPurchasesFail() {
        PayDordeVoManager.Instance.Pay("p01", "Gems", "100 gems", 6);
        platform.nextPayment = ZeusPlatform.PAY_CANCELLED;
        PayDordeVoManager.Instance.Pay("p01", "Gems", "100 gems", 6);

        assertEquals(List.of(unity("PurchaseCallBack", "false|payment not completed"),
                unity("PurchaseCallBack", "false|")), unityMessages());
        assertEquals(List.of(), platform.paidOrders);
    }

    @Test
    public void orderQueryReportsEveryPaidProduct() {
        platform.nextPayment = ZeusPlatform.PAY_PAID;
        PayDordeVoManager.Instance.Pay("p01", "Gems", "100 gems", 6);
        // pay resets nextPayment after each call, so it must be set again before the second
        // purchase.
        platform.nextPayment = ZeusPlatform.PAY_PAID;
        PayDordeVoManager.Instance.Pay("p02", "Coins", "500 coins", 3);

        PayDordeVoManager.Instance.QueryPayOrder();

        // subList(2, 4) skips the two purchase callbacks; the query reports each paid order as
        // "true||productId", leaving the middle field empty.
        assertEquals(List.of(unity("PurchaseCallBack", "true||p01"), unity("PurchaseCallBack", "true||p02")),
                unityMessages().subList(2, 4));
    }

    /**
     * With no paid orders the query sends Unity nothing at all, while an offline query sends
     * "false||" followed by the platform message.
     */
    @Test
    public void orderQueryWithoutOrdersOrServer() {
        PayDordeVoManager.Instance.QueryPayOrder();
        platform.offline = true;
        PayDordeVoManager.Instance.QueryPayOrder();

        assertEquals(List.of(unity("PurchaseCallBack", "false||network unavailable")), unityMessages());
    }
}

package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.os.Looper;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.Order;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubs.backend.BackendServer;

/** Job: after checkout the buyer waits on the payment screen; the order goes on only once paid, a refused or unanswered payment is left by the screen's button. */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    /**
     * Opens the payment screen as checkout does, with the order and the message it shows while it
     * waits.
     */
    static PaymentActivity waitingFor(Order order) {
        Intent intent = new Intent(Application.instance, PaymentActivity.class)
                .putExtra("_order", order).putExtra("_order_message", "Confirmez le paiement sur votre téléphone.");
        return Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
    }

    /** Lets the screen's timers run: advances the main looper's clock by half a second. */
    static void later() {
        // Robolectric's main looper clock does not move on its own, so the screen's delayed
        // callbacks, such as its polling and countdown, run only when it is advanced here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void anUnpaidOrderStaysOnTheWaitingScreen() throws Exception {
        BackendServer backend = TestBackend.get();
        Order order = IssueActivityTest.signInWithAnOrder("+242060000641");
        PaymentActivity screen = waitingFor(order);
        String status = "v2/orders/" + order.id + "/status";
        // the screen keeps asking until its countdown runs out, then says a notification will follow
        waitFor(() -> {
            // Each check moves the clock half a second, so the status requests and the countdown
            // go on between checks.
            later();
            return !screen.active;
        });
        // More than two status requests show that the screen asks again and again, not just once.
        assertTrue(backend.requests("POST", status).size() > 2);
        assertTrue(screen.binding.messageView.getText().toString().startsWith("Vous receverez une notification"));
        // Running out of time leaves the screen open and starts nothing; only its button closes
        // it.
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The order must still be unpaid in the store, which is read under its lock.
        synchronized (backend.store()) {
            assertFalse(backend.store().orders.get(order.id).get("paid").getAsBoolean());
        }
        UserAnnonceActivityTest.layOut(screen); // the pulse keeps its size: the message and button show below it
        assertTrue(UserAnnonceActivityTest.within(screen.binding.actionButton));
        assertEquals("Retour", screen.binding.actionButton.getText().toString());
        screen.binding.actionButton.performClick(); // the waiting screen's button leaves it
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRefusedPaymentSaysSoAndItsButtonLeaves() throws Exception {
        BackendServer backend = TestBackend.get();
        Order order = IssueActivityTest.signInWithAnOrder("+242060000643");
        PaymentActivity screen = waitingFor(order);
        backend.setOrderCancelled(order.id); // as the payment provider would
        waitFor(() -> {
            later();
            return !screen.active;
        });
        assertTrue(screen.binding.messageView.getText().toString().startsWith("Votre transaction n'a pu"));
        assertFalse(screen.isFinishing());
        screen.binding.actionButton.performClick();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aPaidOrderOpensItsDetail() throws Exception {
        BackendServer backend = TestBackend.get();
        Order order = IssueActivityTest.signInWithAnOrder("+242060000642");
        PaymentActivity screen = waitingFor(order);
        String status = "v2/orders/" + order.id + "/status";
        // Waits for at least one unpaid answer first, so the test shows that a later change to
        // paid is still picked up.
        waitFor(() -> {
            later();
            return backend.requests("POST", status).size() >= 1;
        });
        assertFalse(screen.isFinishing()); // answered unpaid
        backend.setOrderPaid(order.id); // as the payment provider would
        waitFor(() -> {
            later();
            return screen.isFinishing();
        });
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets the order under the "order" extra; it is matched by id.
        assertEquals(order.id, ((Order) next.getSerializableExtra("order")).id);
    }
}

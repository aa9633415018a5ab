package com.lanridex.gartetia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.Order;
import com.lanridex.gartetia.model.OrderRequest;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.binding.PreferenceHelper;
import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UserOrderListTest {
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void theBuyersUnpaidOrderIsListed() throws Exception {
        BackendServer backend = TestBackend.get();
        long me = backend.addUser("Awa", "+242060000078", "secret");
        User user = ApiClient.buildGson().create().fromJson(backend.user(me), User.class);
        user.authToken = backend.issueToken(me);
        PreferenceHelper.getInstance(Application.instance).saveUser(user);
        // the order as checkout sends it
        OrderRequest request = new OrderRequest();
        synchronized (backend.store()) {
            request.annonceId = backend.store().annonces.keySet().iterator().next();
        }
        request.qty = 1;
        request.paymentMethodId = 1;
        request.phone = "+242060000078";
        request.vendorDeliver = true;
        Order created = ApiClient.profileApi().createOrder(request).execute().body().result.entity;

        UserOrderList screen = Robolectric.buildActivity(UserOrderList.class).setup().get();
        TestBackend.waitFor(() -> screen.adapter.getItemCount() == 1);
        assertEquals(created.id, screen.adapter.differ.getCurrentList().get(0).id);
        screen.binding.recyclerView.measure(0, 0);
        screen.binding.recyclerView.layout(0, 0, 1080, 1920);
        List<String> shown = new ArrayList<>();
        UserAnnonceActivityTest.texts(screen.binding.recyclerView, shown);
        assertTrue(shown.toString(), shown.contains("Numéro : #" + created.numero) && shown.contains("Attente de paiement"));
    }
}

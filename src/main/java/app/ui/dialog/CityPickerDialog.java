/*
 * Full-screen dialog that loads the city list from the profile API and reports the user's pick
 * through OnCityPickedListener. show() starts fetchCities() only while the cached list is empty
 * and no request is in flight. fetchCities switches between the progress, list and offline views,
 * and its network callback fills the shared cities list, which the adapter reads by index.
 * onCreate wires the close button, retry button and row clicks to helper listeners.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.ui.adapter.BaseBindingAdapter;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.City;

import java.util.ArrayList;
import java.util.List;

public class CityPickerDialog extends FullScreenDialog {
    /**
     * Backing list for cityAdapter; it is only ever appended to, in onSuccess.
     */
    public List<City> cities = new ArrayList();
    /**
     * Reads straight from cities, so it shows the list's current contents each time
     * notifyDataSetChanged is called.
     */
    public final BaseBindingAdapter<City> cityAdapter = new BaseBindingAdapter<City>() {

        @Override // app.ui.adapter.BaseBindingAdapter
        public int getItemLayoutId(int i) {
            return R.layout.item_city_picker;
        }

        @Override // app.ui.adapter.BaseBindingAdapter
        public City getItem(int i) {
            return CityPickerDialog.this.cities.get(i);
        }

        @Override // app.ui.adapter.BaseBindingAdapter
        public int getItemCount() {
            return CityPickerDialog.this.cities.size();
        }
    };
    public RecyclerView cityList;
    /**
     * Prevents a second request while one is pending; fetchCities sets it and onLoading clears it.
     */
    public boolean loading;
    public OnCityPickedListener listener;
    public View offlineView;
    public View progress;

    public interface OnCityPickedListener {
        void onCityPicked(City city);
    }

    public CityPickerDialog(Context context, OnCityPickedListener onCityPickedListener) {
        super(context);
        this.listener = onCityPickedListener;
    }

    @Override // app.ui.dialog.FullScreenDialog
    public int getLayoutResId() {
        return R.layout.dialog_city_picker;
    }

    @Override // app.ui.dialog.FullScreenDialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(this));
        this.progress = findViewById(R.id.progress);
        this.cityList = (RecyclerView) findViewById(R.id.recycler_view);
        this.cityList.setAdapter(this.cityAdapter);
        this.cityAdapter.positionListener = new CityPickedListener(this);
        this.offlineView = findViewById(R.id.lyt_offline);
        this.offlineView.setVisibility(View.GONE);
        findViewById(R.id.btn_retry).setOnClickListener(new ResetClickListener(this));
    }

    @Override // android.app.Dialog
    public void show() {
        super.show();
        // Skips fetching when cities are already cached or a request is running, so reopening the
        // dialog after a successful load reuses the list.
        if (this.cities.size() == 0 && !this.loading) {
            fetchCities();
        }
    }

    public final void fetchCities() {
        // Only the spinner is visible while loading; the callback later decides whether the list
        // or the offline view appears.
        this.loading = true;
        this.progress.setVisibility(View.VISIBLE);
        this.cityList.setVisibility(View.GONE);
        this.offlineView.setVisibility(View.GONE);
        ApiClient.profileApi().getCities().enqueue(new ListCallback(new BaseNetworkCall<City>() {

            @Override // app.api.callback.BaseNetworkCall
            public void onError(String str) {
                CityPickerDialog.this.offlineView.setVisibility(View.VISIBLE);
            }

            @Override // app.api.callback.BaseNetworkCall
            public void onLoading(boolean z) {
                // Clears the flag and hides the spinner whatever value z carries.
                CityPickerDialog.this.loading = false;
                CityPickerDialog.this.progress.setVisibility(View.GONE);
            }

            @Override // app.api.callback.BaseNetworkCall
            public void onSuccess(List<City> list) {
                // Results are appended before the adapter is notified, and the list is revealed
                // only on success; after an error it stays hidden and the offline view shows
                // instead.
                CityPickerDialog.this.cities.addAll(list);
                // tell the adapter's observers that the data changed
                CityPickerDialog.this.cityAdapter.notifyDataSetChanged();
                CityPickerDialog.this.cityList.setVisibility(View.VISIBLE);
            }
        }));
    }
}

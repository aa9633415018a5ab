/*
 * Holds the cover image, speaker list and date, time, location and price texts of an event detail
 * layout. It also carries the Event being shown.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.model.Event;

public abstract class EventDetailBinding extends ViewDataBinding {
   public final ImageView coverImage;

   /**
    * Unlike the view fields, this is public and mutable, and no setter here triggers a rebind when
    * it changes.
    */
   public Event mEvent;

   public final RecyclerView speakerList;

   public final TextView dateText;

   public final TextView timeText;

   public final TextView locationText;

   public final TextView priceText;

   /**
    * headerCard, headerIcon and calendarIcon are taken but not stored. The other views go into
    * final fields, so they cannot be replaced after construction.
    */
   public EventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             MaterialCardView headerCard, ImageView coverImage,
                             RecyclerView speakerList, TextView headerIcon, TextView dateText,
                             TextView calendarIcon, TextView timeText, TextView locationText,
                             TextView priceText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.coverImage = coverImage;
      this.speakerList = speakerList;
      this.dateText = dateText;
      this.timeText = timeText;
      this.locationText = locationText;
      this.priceText = priceText;
   }
}

/*
 * Shows local media file paths as thumbnails loaded by Glide, marking paths containing ".mp4" with
 * a play icon. A row click is forwarded to handleSelectedMedia on the listener, which is cast to
 * CreateStoryActivity, so the listener that is set must be that activity. Paths start as an empty
 * list.
 */
package app.stories.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.stories.create.CreateStoryActivity;
import com.lanridex.gartetia.utils.AspectRatioImageView;

import java.util.ArrayList;

public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public ArrayList<String> paths;
	public OnMediaClickListener listener;
	public Context context;

	public MediaAdapter(Context context) {
		this.context = context;
		paths = new ArrayList<>();
	}

	@Override public int getItemCount() {
		// A null paths list shows no rows instead of throwing.
		return paths == null ? 0 : paths.size();
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		String path = paths.get(position);
		if(holder instanceof MediaViewHolder) {
			Glide.with(context).load("file:///" + path).into(((MediaViewHolder) holder).image);
			((MediaViewHolder) holder).playButton.setVisibility(path.contains(".mp4") ? View.VISIBLE : View.GONE);
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					// Clicks are dropped while no listener is set.
					if(listener != null) ((CreateStoryActivity) listener).handleSelectedMedia(path);
				}
			});
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new MediaViewHolder(LayoutInflater.from(context).inflate(R.layout.raw_media, parent, false));
	}

	@Override public long getItemId(int position) {
		return position;
	}

	@Override public int getItemViewType(int position) {
		// Each position is its own view type, so holders are never reused between positions.
		return position;
	}

	public static class MediaViewHolder extends RecyclerView.ViewHolder {

		public AspectRatioImageView image;
		public ImageView playButton;

		public MediaViewHolder(View itemView) {
			super(itemView);
			image = itemView.findViewById(R.id.img);
			playButton = itemView.findViewById(R.id.img_play_btn);
		}
	}

	/**
	 * Marker interface with no methods; the adapter casts it to CreateStoryActivity before use.
	 */
	public interface OnMediaClickListener {

	}
}

/*
 * Category node from the API with parent, children, counts, icon, description and metas, used both
 * as a chip (IChip) and a preference item (IUserPreference). Fields marked @LocalField carry
 * checked, color, drawable, loading and disabled state for the views. setLoading and setDisable
 * change the last two and refresh all bindings, and getAnnonceCountText formats the count for
 * display.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.core.base.data.annotations.LocalField;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class Category extends BaseObservable implements Serializable, IChip, IUserPreference {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("child_count")
    public int childCount;

    @Expose
    @SerializedName("livraison_supported")
    public boolean livraisonSupported;

    /**
     * Parent arrives as a nested object, and children hold nested subcategories, so a whole tree
     * can come in one reply.
     */
    @Expose
    @SerializedName("parent_category")
    public Category parent;

    /**
     * Starts empty, so code iterating children needs no null check when the key is absent.
     */
    @Expose
    @SerializedName("children")
    public List<Category> children = new ArrayList<>();

    /**
     * Read from the JSON key annonce_categorie_count.
     */
    @Expose
    @SerializedName("annonce_categorie_count")
    public long annonceCount;

    @Expose
    @SerializedName("icon")
    public String icon;

    @Expose
    @SerializedName("metas")
    public List<Meta> metas = new ArrayList<>();

    @Expose
    @SerializedName("description")
    public String description;

    @LocalField
    public boolean checked = false;

    @LocalField
    public int color;

    @LocalField
    public int drawable;

    @LocalField
    private boolean loading;

    @LocalField
    private boolean disable;

    @Override
    public String getSubtitle() {
        return name;
    }

    /**
     * Reports the public checked field.
     */
    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getTitle() {
        return name;
    }

    public boolean isDisable() {
        return disable;
    }

    public boolean isLoading() {
        return loading;
    }

    public String getAnnonceCountText(){
        StringBuilder builder = new StringBuilder();
        // Uses the default locale's grouping: 12345 gives "12,345 annonces" under an English
        // locale; the suffix is always the plural word, even for 1.
        builder.append(NumberFormat.getInstance().format(annonceCount));
        builder.append(" annonces");
        return builder.toString();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // notifyChange refreshes all bound properties, so a view bound to isLoading updates.
        notifyChange();
    }

    @NotNull
    @Override
    public String toString() {
        // Returns the name alone, so adapters that call toString show the name.
        return name;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
        // Refreshes all bindings, as setLoading does.
        notifyChange();
    }
}

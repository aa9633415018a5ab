/*
 * Holder for the four results that BundleZipper combines: the category and brand lists, the user's
 * meta data and the user. Each reference is fixed at construction and read through public final
 * fields.
 */
package app.api.callback;

import com.lanridex.gartetia.model.Brand;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.model.UserMeta;

import java.util.List;

public class AnnonceBundle {
    public final List<Category> categories;
    public final List<Brand> brands;
    public final UserMeta userMeta;
    public final User user;

    public AnnonceBundle(List<Category> categories, List<Brand> brands, UserMeta userMeta, User user) {
        this.categories = categories;
        this.brands = brands;
        this.userMeta = userMeta;
        this.user = user;
    }
}

/*
 * Maps each data-bound layout of the app to the binding class that wraps it, for the data binding
 * runtime that asks a DataBinderMapper for bindings. The static layoutIds table turns an R.layout
 * resource id into a dense index from 1 to 282. getDataBinder splits that index into blocks of
 * fifty, handles the first two blocks inline and passes the rest to bindingsFirst through
 * bindingsFourth, where a switch checks the root view's tag and constructs the matching binding.
 * LayoutIdLookup holds the reverse path, from a tag string back to the resource id, which
 * getLayoutId serves. The two tables and the switch cases must agree entry for entry, or a lookup
 * comes back as null or 0.
 */
package com.lanridex.gartetia;

import android.util.SparseIntArray;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AnnonceListBinding2;
import app.databinding.OfferDetailBinding;
import app.databinding.CreateStoryBinding;
import app.databinding.UsersListBinding;
import app.databinding.CouponFormBinding2;
import app.databinding.SimpleDialogBinding;
import app.databinding.OffersListBinding;
import app.databinding.FeedBinding;
import app.databinding.LoadMoreBinding;
import app.databinding.AnnonceItemBinding;
import app.databinding.AnnonceFormBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.MessageItemBinding2;
import app.databinding.FeedBannerBinding;
import app.databinding.CategoryItemBindingImpl;
import app.databinding.MessageItemBindingImpl;
import app.databinding.OfferItemBindingImpl;
import app.databinding.UserCardBindingImpl;
import app.databinding.ImageItemBindingImpl;
import app.databinding.TutoItemBindingImpl;
import app.databinding.UserFriendItemBindingImpl;
import app.databinding.MetaFieldBindingImpl;
import app.databinding.ListScreenBinding;
import app.databinding.OrderDetailBindingImpl;
import app.databinding.ShimmerPagerBinding;
import app.databinding.UserListBinding3;
import app.databinding.DeliveryAddressFormBinding;
import app.databinding.DeliveryRecipientBinding;
import app.databinding.OffersBinding;
import app.databinding.FilterBinding;
import app.databinding.AnnonceDetailBinding3;
import app.databinding.AnnonceDetailBinding4;
import app.databinding.AnnonceCardBinding2;
import app.databinding.BrandItemBinding;
import app.databinding.MessageItemBinding3;
import app.databinding.AnnonceFeedBinding;
import app.databinding.DistrictItemBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.OfferItemBinding3;
import app.databinding.RecentAnnonceBinding2;
import app.databinding.CategoryItemBinding2;
import app.databinding.OfferItemBinding4;
import app.databinding.AdItemBinding;
import app.databinding.MetaFieldBinding;
import app.databinding.PhoneCodeBindingImpl;
import app.databinding.PhoneVerifyBindingImpl;
import app.databinding.HomeBindingImpl;
import app.databinding.OrderDetailBinding3;
import app.databinding.EditFormBinding;
import app.databinding.PhoneInputBinding;
import app.databinding.OkButtonBinding;
import app.databinding.HomeBinding;
import app.databinding.OnboardingBinding2;
import app.databinding.MediaItemBinding;
import app.databinding.DrawerBinding2;
import app.databinding.CategoryItemBinding4;
import app.databinding.MessageBinding2;
import app.databinding.MediaPairBinding;
import app.databinding.ChipGroupBinding;
import app.databinding.OrderCardBinding;
import app.databinding.OfferItemBinding6;
import app.databinding.RecipientBinding;
import app.databinding.SpecialOfferBinding2;
import app.databinding.AnnonceCardBinding3;
import app.databinding.AnnonceListBinding4;
import app.databinding.DeliveryOptionsBinding;
import app.databinding.ProgressWebViewBinding;
import app.databinding.PasswordFormBinding;
import app.databinding.TransactionStatsBinding2;
import app.databinding.ChipBinding2;
import app.databinding.FeedMenuBinding;
import app.databinding.SearchDialogBinding;
import app.databinding.ProfileMenuBinding;
import app.databinding.HomeBlocBinding;
import app.databinding.StoryBinding;
import app.databinding.AnnonceBinding3;
import app.databinding.AnnonceDetailBinding6;
import app.databinding.CategoryItemBinding5;
import app.databinding.MessageAudioBinding2;
import app.databinding.MediaImageBinding;
import app.databinding.ChipBinding3;
import app.databinding.DialogItemBinding;
import app.databinding.OrderItemBinding2;
import app.databinding.AnnonceCardBinding5;
import app.databinding.StoryItemBinding2;
import app.databinding.EventItemBinding;
import app.databinding.ShimmerLoadingBinding;
import app.databinding.ImageGalleryBinding;
import app.databinding.OrderIssueBinding;
import app.databinding.TutorialBinding;
import app.databinding.AddressFormBinding2;
import app.databinding.AppInfoBinding;
import app.databinding.PriceFormBinding;
import app.databinding.SafetyTipsBinding2;
import app.databinding.OffersBinding3;
import app.databinding.SearchItemBinding;
import app.databinding.BrandActivityBinding;
import app.databinding.ChipBinding5;
import app.databinding.ImageViewBinding;
import app.databinding.MediaThumbsBinding;
import app.databinding.RegionItemBinding;
import app.databinding.MetaBinding3;
import app.databinding.PaymentMethodItemBinding;
import app.databinding.ThumbnailCardBinding;
import app.databinding.StoryBinding2;
import app.databinding.IssueItemBinding;
import app.databinding.OfflineUsersBinding;
import app.databinding.AnnonceDetailBinding8;
import app.databinding.AnnonceDiscussBinding;
import app.databinding.IssueDetailBinding;
import app.databinding.RatingBinding;
import app.databinding.ListStateBinding2;
import app.databinding.ShimmerLoadingBinding2;
import app.databinding.ShimmerListBinding2;
import app.databinding.AnnonceItemBinding4;
import app.databinding.MainScreenBinding2;
import app.databinding.ChipItemBinding;
import app.databinding.DeliverItemBinding;
import app.databinding.FeedItemBinding3;
import app.databinding.CategoryRadioBinding2;
import app.databinding.AnnonceItemBinding5;
import app.databinding.UserCardBinding3;
import app.databinding.MetaItemBinding;
import app.databinding.CreateStoryBinding2;
import app.databinding.UserCardBinding4;
import app.databinding.SortFilterBinding;
import app.databinding.AnnonceFormBinding5;
import app.databinding.IssueListBinding2;
import app.databinding.HomeBinding2;
import app.databinding.ProfileEditBinding;
import app.databinding.AnnonceSoldBinding;
import app.databinding.ContactDialogBinding;
import app.databinding.RecipientFormBinding;
import app.databinding.UserListBinding5;
import app.databinding.RegionListBinding2;
import app.databinding.LoginBinding;
import app.databinding.AnnonceCardBinding8;
import app.databinding.CategoryListBinding;
import app.databinding.OfferCardBinding;
import app.databinding.DeliverCardBinding2;
import app.databinding.BrandCardBinding;
import app.databinding.ButtonBinding;
import app.databinding.AddressItemBinding;
import app.databinding.AnnonceCardBinding9;
import app.databinding.SearchChipBinding;
import app.databinding.StoryItemBinding4;
import app.databinding.OfferItemBinding8;
import app.databinding.ShimmerBinding3;
import app.databinding.AnnonceDetailBinding10;
import app.databinding.WebViewBinding;
import app.databinding.AnnonceListBinding6;
import app.databinding.UserRatingsBinding;
import app.databinding.AvisDescriptionBinding;
import app.databinding.IssueFilterBinding2;
import app.databinding.WithdrawalBinding;
import app.databinding.BestCategoriesBinding;
import app.databinding.OfflineRecyclerBinding;
import app.databinding.BrandCategoryBinding2;
import app.databinding.TrendItemBinding;
import app.databinding.CheckoutBinding2;
import app.databinding.CityItemBinding;
import app.databinding.DeliveryAddressItemBinding2;
import app.databinding.FeedItemBinding4;
import app.databinding.UserItemBinding;
import app.databinding.SecurityTipItemBinding;
import app.databinding.AnnonceCheckItemBinding;
import app.databinding.AnnonceCardBinding11;
import app.databinding.StoryProductItemBinding;
import app.databinding.OfferCardBinding2;
import app.databinding.ShimmerLoadingBinding3;
import app.databinding.AnnonceCardBinding12;
import app.databinding.ListLoadingBinding;
import app.databinding.LoginFormBinding;
import app.databinding.ReviewsBinding;
import app.databinding.TabsBinding;
import app.databinding.ShareDialogBinding;
import app.databinding.ListToolbarBinding;
import app.databinding.BrandCardBinding2;
import app.databinding.SecurityTipItemBinding2;
import app.databinding.OfferListBinding2;
import app.databinding.CityItemBinding3;
import app.databinding.MediaItemBinding3;
import app.databinding.AnnonceCardBinding13;
import app.databinding.SimpleTextBinding;
import app.databinding.PaymentMethodItemBinding2;
import app.databinding.AnnonceChipBinding2;
import app.databinding.OfferItemBinding10;
import app.databinding.CategoryItemBinding6;
import app.databinding.OfferDecisionBinding;
import app.databinding.AnnonceItemBinding7;
import app.databinding.StorieItemBinding;
import app.databinding.LoginBinding2;
import app.databinding.MainDrawerBinding4;
import app.databinding.RecyclerListBinding;
import app.databinding.MessageDialogBinding2;
import app.databinding.OrderFilterBinding2;
import app.databinding.RaisonDialogBinding;
import app.databinding.FragmentCategoriesBinding;
import app.databinding.ActivityFeedBinding;
import app.databinding.ItemChipCategoryBinding;
import app.databinding.ItemAvisBinding;
import app.databinding.ItemPeopleBinding;
import app.databinding.ItemDeliveryBinding;
import app.databinding.ItemFeedBinding3;
import app.databinding.ItemCategoryBinding2;
import app.databinding.NotificationItemBindingImpl;
import app.databinding.RatingItemBindingImpl;
import app.databinding.ThumbnailItemBindingImpl;
import app.databinding.CategoryRadioBindingImpl;
import app.databinding.PreferenceButtonBindingImpl;
import app.databinding.ChoiceGuidesBindingImpl;
import app.databinding.MediaPickerBinding;
import app.databinding.ChatBinding;
import app.databinding.SearchBinding;
import app.databinding.UserProfileBinding4;
import app.databinding.CategoryListBinding5;
import app.databinding.OrderFilterBinding4;
import app.databinding.SortOrderBinding2;
import app.databinding.ListScreenBinding2;
import app.databinding.DialogMetaBinding;
import app.databinding.SignupFormBinding;
import app.databinding.RatingItemBinding;
import app.databinding.CountCardBinding;
import app.databinding.EventItemBinding2;
import app.databinding.FeedItemBinding6;
import app.databinding.AnnonceItemBinding8;
import app.databinding.TextItemBinding;
import app.databinding.ItemRatingBinding2;
import app.databinding.ItemThumbnailBinding;
import app.databinding.ItemButtonBinding;
import app.databinding.ItemPreferenceBinding;
import app.databinding.ProfileContentBinding;
import app.databinding.AddressListBinding;
import app.databinding.ProgressViewPagerBinding;
import app.databinding.ShareDialogBinding2;
import app.databinding.StoriesBinding;
import app.databinding.CouponItemBinding;
import app.databinding.OfferSheetBinding;
import app.databinding.StorySignalBinding;
import app.databinding.DiscountBinding2;
import app.databinding.SectionBinding;
import app.databinding.ContactFormBinding;
import app.databinding.FollowerCardBinding;
import app.databinding.CouponItemBinding2;
import app.databinding.EventItemBinding4;
import app.databinding.FeedLoadingBinding;
import app.databinding.IssueItemBinding2;
import app.databinding.OfferItemBinding11;
import app.databinding.AnnonceItemBinding9;
import app.databinding.ThumbnailItemBinding;
import app.databinding.TestimonialItemBinding;
import app.databinding.RatingStatBinding2;
import app.databinding.TextBinding2;
import app.databinding.TutoInfoBinding;
import app.databinding.NotificationsBinding2;
import app.databinding.StoriesBinding2;
import app.databinding.ViewPagerBinding;
import app.databinding.OkDialogBinding;
import app.databinding.PriceFilterBinding;
import app.databinding.TransactionFilterBinding2;
import app.databinding.ShimmerListBinding3;
import app.databinding.NotificationsBinding3;
import app.databinding.ShimmerBinding6;
import app.databinding.ToggleButtonBinding2;
import app.databinding.AnnonceMetaBinding3;
import app.databinding.AnnonceCardBinding15;
import app.databinding.FeedItemBinding7;
import app.databinding.MessageIssueBinding3;
import app.databinding.TextBinding3;
import app.databinding.AnnonceThumbBinding;
import app.databinding.DialogItemBinding2;
import app.databinding.TransactionItemBinding;
import app.databinding.UserItemBinding2;
import app.databinding.MetaItemBinding2;
import app.databinding.PulseLoadingBindingImpl;
import app.databinding.UserRatingBinding3;
import app.databinding.ChoiceStepsBinding;
import app.databinding.AnnonceFormBinding6;
import app.databinding.ListProgressBinding2;
import app.databinding.EventListBindingImpl;
import app.databinding.CouponListBinding2;
import app.databinding.ShimmerListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here reads static tables that static initializers fill once when the class loads,
 * so all instances share the same state and the methods keep no per-instance data. Adding a layout
 * takes three matching edits: an entry in layoutIds with a fresh index, a case with that index in
 * the block that (index - 1) / 50 selects, and the tag string in LayoutIdLookup. If any one of the
 * three is missing, the layout is either not found, found but not bound, or rejected by a tag
 * check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps an R.layout resource id to a local index from 1 to 282; the switches below are keyed on
     * that index, not on the resource id. SparseIntArray.get returns 0 for a key that was never
     * put, so 0 is reserved to mean an unknown layout and no entry may use it. The initial
     * capacity of 282 equals the number of puts in the static block below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(282);

    static {
        // Indices follow the alphabetical order of the layout names: 1 to 55 are the activity_
        // layouts, 56 is chip_category, 57 to 94 are dialog_ layouts, 95 to 129 fragment_ layouts,
        // 130 home_bloc_fragment_loading, 131 to 261 item_ layouts, and 262 to 282 the layout_,
        // list_, meta_, page_ and raw_ ones. Each number must equal the case label that handles
        // its layout; moving an index without moving its case sends the layout to a case that
        // compares a different tag and throws.
        layoutIds.put(R.layout.activity_annonce, 1);
        layoutIds.put(R.layout.activity_annonce_detail, 2);
        layoutIds.put(R.layout.activity_annonce_list, 3);
        layoutIds.put(R.layout.activity_author_annonce, 4);
        layoutIds.put(R.layout.activity_brand_annonce_list, 5);
        layoutIds.put(R.layout.activity_category, 6);
        layoutIds.put(R.layout.activity_category_list, 7);
        layoutIds.put(R.layout.activity_checkout, 8);
        layoutIds.put(R.layout.activity_choice_annonces_send_offer, 9);
        layoutIds.put(R.layout.activity_coupon, 10);
        layoutIds.put(R.layout.activity_create_story, 11);
        layoutIds.put(R.layout.activity_delivery_adress, 12);
        layoutIds.put(R.layout.activity_detail_tutorial, 13);
        layoutIds.put(R.layout.activity_fav_annonce, 14);
        layoutIds.put(R.layout.activity_feed_stories, 15);
        layoutIds.put(R.layout.activity_forgot_password, 16);
        layoutIds.put(R.layout.activity_help_center, 17);
        layoutIds.put(R.layout.activity_issue, 18);
        layoutIds.put(R.layout.activity_issue_message, 19);
        layoutIds.put(R.layout.activity_issues_list, 20);
        layoutIds.put(R.layout.activity_licences, 21);
        layoutIds.put(R.layout.activity_location, 22);
        layoutIds.put(R.layout.activity_login, 23);
        layoutIds.put(R.layout.activity_message, 24);
        layoutIds.put(R.layout.activity_new_annonce, 25);
        layoutIds.put(R.layout.activity_notification, 26);
        layoutIds.put(R.layout.activity_offer_detail, 27);
        layoutIds.put(R.layout.activity_order_detail, 28);
        layoutIds.put(R.layout.activity_otp_sign_in, 29);
        layoutIds.put(R.layout.activity_password_setup, 30);
        layoutIds.put(R.layout.activity_payment, 31);
        layoutIds.put(R.layout.activity_people_follow_list, 32);
        layoutIds.put(R.layout.activity_product_feed, 33);
        layoutIds.put(R.layout.activity_recommanded_annonce, 34);
        layoutIds.put(R.layout.activity_register, 35);
        // activity_seach_result sorts before activity_search, because c comes before r, which is
        // why it holds 36 and activity_search holds 37.
        layoutIds.put(R.layout.activity_seach_result, 36);
        layoutIds.put(R.layout.activity_search, 37);
        layoutIds.put(R.layout.activity_share, 38);
        layoutIds.put(R.layout.activity_stories, 39);
        layoutIds.put(R.layout.activity_story_article_selection, 40);
        layoutIds.put(R.layout.activity_story_details, 41);
        layoutIds.put(R.layout.activity_subscription, 42);
        layoutIds.put(R.layout.activity_transaction, 43);
        layoutIds.put(R.layout.activity_tuto_list, 44);
        layoutIds.put(R.layout.activity_user, 45);
        layoutIds.put(R.layout.activity_user_annonce_detail, 46);
        layoutIds.put(R.layout.activity_user_detail, 47);
        layoutIds.put(R.layout.activity_user_event_list, 48);
        layoutIds.put(R.layout.activity_user_order_list, 49);
        layoutIds.put(R.layout.activity_user_profile, 50);
        layoutIds.put(R.layout.activity_user_story_list, 51);
        layoutIds.put(R.layout.activity_user_ventes_historique, 52);
        layoutIds.put(R.layout.activity_users_list_search_result, 53);
        layoutIds.put(R.layout.activity_users_list_send_offer, 54);
        layoutIds.put(R.layout.activity_vente_detail, 55);
        // Index 56 lands in block 1 because (56 - 1) / 50 = 1, so its case sits in the second
        // inline switch of getDataBinder rather than in one of the bindings methods.
        layoutIds.put(R.layout.chip_category, 56);
        // The dialog_ entries start here at 57 and end at 94; all of them fall in block 1 and are
        // handled inline by getDataBinder.
        layoutIds.put(R.layout.dialog_add_new_adress, 57);
        layoutIds.put(R.layout.dialog_annonce_discuss, 58);
        layoutIds.put(R.layout.dialog_annonce_sell, 59);
        layoutIds.put(R.layout.dialog_avis, 60);
        layoutIds.put(R.layout.dialog_avis_list, 61);
        layoutIds.put(R.layout.dialog_avis_send_succes, 62);
        layoutIds.put(R.layout.dialog_category_filter, 63);
        layoutIds.put(R.layout.dialog_coupon_item, 64);
        layoutIds.put(R.layout.dialog_coupon_send, 65);
        layoutIds.put(R.layout.dialog_create_coupon, 66);
        layoutIds.put(R.layout.dialog_delivery_address, 67);
        layoutIds.put(R.layout.dialog_district, 68);
        layoutIds.put(R.layout.dialog_feed_menu, 69);
        layoutIds.put(R.layout.dialog_invitation, 70);
        layoutIds.put(R.layout.dialog_issue_detail, 71);
        layoutIds.put(R.layout.dialog_issue_send, 72);
        layoutIds.put(R.layout.dialog_issues_filter, 73);
        layoutIds.put(R.layout.dialog_location_picker_2, 74);
        layoutIds.put(R.layout.dialog_mes_achats_filtre, 75);
        layoutIds.put(R.layout.dialog_mes_ventes_filtre, 76);
        layoutIds.put(R.layout.dialog_offer, 77);
        layoutIds.put(R.layout.dialog_offer_price_picker, 78);
        layoutIds.put(R.layout.dialog_offer_send, 79);
        layoutIds.put(R.layout.dialog_payment_dialog, 80);
        layoutIds.put(R.layout.dialog_phone_number, 81);
        layoutIds.put(R.layout.dialog_product_picker, 82);
        layoutIds.put(R.layout.dialog_promotion, 83);
        layoutIds.put(R.layout.dialog_rate_order, 84);
        layoutIds.put(R.layout.dialog_recipient_detail, 85);
        layoutIds.put(R.layout.dialog_retrait, 86);
        layoutIds.put(R.layout.dialog_share, 87);
        layoutIds.put(R.layout.dialog_signaler_story, 88);
        layoutIds.put(R.layout.dialog_sort_annonce, 89);
        layoutIds.put(R.layout.dialog_story_menu_problems, 90);
        layoutIds.put(R.layout.dialog_transaction_filtre, 91);
        layoutIds.put(R.layout.dialog_update_annonces_send_offer, 92);
        layoutIds.put(R.layout.dialog_user_offre, 93);
        layoutIds.put(R.layout.dialog_vendor_product_picked, 94);
        // Index 95 starts the fragment_ entries. Those up to 100 stay in block 1, while 101 to 129
        // give (index - 1) / 50 = 2 and are handled by bindingsFirst.
        layoutIds.put(R.layout.fragment_account, 95);
        layoutIds.put(R.layout.fragment_astuce_securite_block, 96);
        layoutIds.put(R.layout.fragment_base_user_orders, 97);
        layoutIds.put(R.layout.fragment_base_user_subscribe, 98);
        layoutIds.put(R.layout.fragment_best_category, 99);
        layoutIds.put(R.layout.fragment_brand_picker, 100);
        layoutIds.put(R.layout.fragment_category_home, 101);
        layoutIds.put(R.layout.fragment_category_picker, 102);
        layoutIds.put(R.layout.fragment_discount, 103);
        layoutIds.put(R.layout.fragment_discus, 104);
        layoutIds.put(R.layout.fragment_feed, 105);
        layoutIds.put(R.layout.fragment_filter, 106);
        layoutIds.put(R.layout.fragment_home, 107);
        layoutIds.put(R.layout.fragment_home_block_base, 108);
        layoutIds.put(R.layout.fragment_home_offer, 109);
        layoutIds.put(R.layout.fragment_idea, 110);
        layoutIds.put(R.layout.fragment_localisation_filter, 111);
        layoutIds.put(R.layout.fragment_location_city, 112);
        layoutIds.put(R.layout.fragment_location_region, 113);
        layoutIds.put(R.layout.fragment_message, 114);
        layoutIds.put(R.layout.fragment_meta_selector, 115);
        layoutIds.put(R.layout.fragment_nearest_offer, 116);
        layoutIds.put(R.layout.fragment_notification, 117);
        layoutIds.put(R.layout.fragment_recent, 118);
        layoutIds.put(R.layout.fragment_signal_annonce, 119);
        layoutIds.put(R.layout.fragment_special_offer, 120);
        layoutIds.put(R.layout.fragment_story_view, 121);
        layoutIds.put(R.layout.fragment_testimonial_block, 122);
        layoutIds.put(R.layout.fragment_top_seller, 123);
        layoutIds.put(R.layout.fragment_welcome, 124);
        layoutIds.put(R.layout.fragment_wizard_categories, 125);
        layoutIds.put(R.layout.fragment_wizard_social_media_brands, 126);
        layoutIds.put(R.layout.fragment_wizard_social_media_categories, 127);
        layoutIds.put(R.layout.fragment_wizard_social_media_complete_profile, 128);
        layoutIds.put(R.layout.fragment_wizzard_register, 129);
        // Index 130 keeps the alphabetical order, which places home_bloc_fragment_loading between
        // the fragment_ and item_ entries.
        layoutIds.put(R.layout.home_bloc_fragment_loading, 130);
        // Index 131 starts the item_ entries, which run to 261 and so span bindingsFirst,
        // bindingsSecond, bindingsThird and the start of bindingsFourth.
        layoutIds.put(R.layout.item_annonce_grid, 131);
        layoutIds.put(R.layout.item_annonce_grid_small, 132);
        layoutIds.put(R.layout.item_annonce_image, 133);
        layoutIds.put(R.layout.item_annonce_list, 134);
        layoutIds.put(R.layout.item_annonce_most_search, 135);
        layoutIds.put(R.layout.item_annonce_sold, 136);
        layoutIds.put(R.layout.item_annonce_storie_publish, 137);
        layoutIds.put(R.layout.item_annonce_trend, 138);
        layoutIds.put(R.layout.item_astuce_securite, 139);
        layoutIds.put(R.layout.item_avis, 140);
        layoutIds.put(R.layout.item_avis_vente, 141);
        layoutIds.put(R.layout.item_best_seller, 142);
        layoutIds.put(R.layout.item_block_title, 143);
        layoutIds.put(R.layout.item_brand_category, 144);
        layoutIds.put(R.layout.item_brand_picker, 145);
        layoutIds.put(R.layout.item_category_list, 146);
        layoutIds.put(R.layout.item_category_selector, 147);
        layoutIds.put(R.layout.item_chip_motif_issue, 148);
        layoutIds.put(R.layout.item_chip_order_reason, 149);
        layoutIds.put(R.layout.item_choice_annonce_send_offre, 150);
        layoutIds.put(R.layout.item_city, 151);
        layoutIds.put(R.layout.item_city_picker, 152);
        layoutIds.put(R.layout.item_co_host_event, 153);
        layoutIds.put(R.layout.item_co_host_resume_footer, 154);
        layoutIds.put(R.layout.item_coupon, 155);
        layoutIds.put(R.layout.item_critere, 156);
        layoutIds.put(R.layout.item_custom_incoming_voice_message, 157);
        layoutIds.put(R.layout.item_custom_outcoming_image_message, 158);
        layoutIds.put(R.layout.item_custom_outcoming_text_message, 159);
        layoutIds.put(R.layout.item_custom_outcoming_voice_message, 160);
        layoutIds.put(R.layout.item_dark_corner_banner, 161);
        layoutIds.put(R.layout.item_deliver_pick, 162);
        layoutIds.put(R.layout.item_deliver_resume, 163);
        layoutIds.put(R.layout.item_delivery_address, 164);
        layoutIds.put(R.layout.item_delivery_compagnies, 165);
        layoutIds.put(R.layout.item_delivery_companie, 166);
        layoutIds.put(R.layout.item_event_add_new_home, 167);
        layoutIds.put(R.layout.item_event_new_home, 168);
        layoutIds.put(R.layout.item_fav_annonce, 169);
        layoutIds.put(R.layout.item_feed_ad, 170);
        layoutIds.put(R.layout.item_feed_annonce, 171);
        layoutIds.put(R.layout.item_feed_annonce_image_double, 172);
        layoutIds.put(R.layout.item_feed_annonce_image_single, 173);
        layoutIds.put(R.layout.item_feed_annonce_image_triple, 174);
        layoutIds.put(R.layout.item_feed_brand, 175);
        layoutIds.put(R.layout.item_feed_brand_item, 176);
        layoutIds.put(R.layout.item_feed_most_search, 177);
        layoutIds.put(R.layout.item_feed_recom_annonce, 178);
        layoutIds.put(R.layout.item_feed_recommendation, 179);
        layoutIds.put(R.layout.item_feed_sell, 180);
        layoutIds.put(R.layout.item_feed_story, 181);
        layoutIds.put(R.layout.item_feed_user, 182);
        layoutIds.put(R.layout.item_filter_category, 183);
        layoutIds.put(R.layout.item_filter_district, 184);
        layoutIds.put(R.layout.item_filter_meta, 185);
        layoutIds.put(R.layout.item_filter_meta_item, 186);
        layoutIds.put(R.layout.item_filter_region, 187);
        layoutIds.put(R.layout.item_filter_subcategory, 188);
        layoutIds.put(R.layout.item_find_location, 189);
        layoutIds.put(R.layout.item_following, 190);
        layoutIds.put(R.layout.item_group_letter, 191);
        layoutIds.put(R.layout.item_home_category, 192);
        layoutIds.put(R.layout.item_home_debatre, 193);
        layoutIds.put(R.layout.item_issue, 194);
        layoutIds.put(R.layout.item_issue_incoming, 195);
        layoutIds.put(R.layout.item_issue_outcoming, 196);
        layoutIds.put(R.layout.item_location, 197);
        layoutIds.put(R.layout.item_mes_ventes, 198);
        layoutIds.put(R.layout.item_message_list, 199);
        layoutIds.put(R.layout.item_meta_chip, 200);
        layoutIds.put(R.layout.item_nearest_offer, 201);
        layoutIds.put(R.layout.item_new_delivery_adress, 202);
        layoutIds.put(R.layout.item_new_home_astuce, 203);
        layoutIds.put(R.layout.item_new_paiement_method, 204);
        layoutIds.put(R.layout.item_notification, 205);
        layoutIds.put(R.layout.item_notification_group, 206);
        layoutIds.put(R.layout.item_offer, 207);
        layoutIds.put(R.layout.item_offer_group, 208);
        layoutIds.put(R.layout.item_offre_decision, 209);
        layoutIds.put(R.layout.item_offre_incoming, 210);
        layoutIds.put(R.layout.item_offre_outcoming, 211);
        layoutIds.put(R.layout.item_order_list, 212);
        layoutIds.put(R.layout.item_payment_method, 213);
        layoutIds.put(R.layout.item_people_follow_list, 214);
        layoutIds.put(R.layout.item_product_discount, 215);
        layoutIds.put(R.layout.item_product_picker, 216);
        layoutIds.put(R.layout.item_products_of_coupon_selected, 217);
        layoutIds.put(R.layout.item_rating, 218);
        layoutIds.put(R.layout.item_rating_user_detail, 219);
        layoutIds.put(R.layout.item_recent_annonce_grid, 220);
        layoutIds.put(R.layout.item_recent_sell, 221);
        layoutIds.put(R.layout.item_recent_user, 222);
        layoutIds.put(R.layout.item_recent_view_annonce, 223);
        layoutIds.put(R.layout.item_recipient, 224);
        layoutIds.put(R.layout.item_recommendation_chip, 225);
        layoutIds.put(R.layout.item_resume_media, 226);
        layoutIds.put(R.layout.item_resume_meta, 227);
        layoutIds.put(R.layout.item_search_chip, 228);
        layoutIds.put(R.layout.item_search_result, 229);
        layoutIds.put(R.layout.item_send_to_people, 230);
        layoutIds.put(R.layout.item_shimmer_category, 231);
        layoutIds.put(R.layout.item_shimmer_grid, 232);
        layoutIds.put(R.layout.item_shimmer_list, 233);
        layoutIds.put(R.layout.item_shimmer_message, 234);
        layoutIds.put(R.layout.item_slider, 235);
        layoutIds.put(R.layout.item_small_chip, 236);
        layoutIds.put(R.layout.item_special_offer, 237);
        layoutIds.put(R.layout.item_story_feed, 238);
        layoutIds.put(R.layout.item_story_footer, 239);
        layoutIds.put(R.layout.item_story_header, 240);
        layoutIds.put(R.layout.item_story_list, 241);
        layoutIds.put(R.layout.item_story_product, 242);
        layoutIds.put(R.layout.item_sub_category, 243);
        layoutIds.put(R.layout.item_subcategory_selector, 244);
        layoutIds.put(R.layout.item_testimonial, 245);
        layoutIds.put(R.layout.item_testimonial_add, 246);
        layoutIds.put(R.layout.item_transaction, 247);
        layoutIds.put(R.layout.item_tuto_list, 248);
        layoutIds.put(R.layout.item_update_annonce_send_offer, 249);
        layoutIds.put(R.layout.item_user_annonce, 250);
        layoutIds.put(R.layout.item_user_event, 251);
        layoutIds.put(R.layout.item_user_grid, 252);
        layoutIds.put(R.layout.item_user_grid_list_search_result, 253);
        layoutIds.put(R.layout.item_user_offer, 254);
        layoutIds.put(R.layout.item_user_offer_accepted, 255);
        layoutIds.put(R.layout.item_user_offer_refused, 256);
        layoutIds.put(R.layout.item_user_pref_edit, 257);
        layoutIds.put(R.layout.item_user_preference, 258);
        layoutIds.put(R.layout.item_user_rating_stats, 259);
        layoutIds.put(R.layout.item_user_subscribe, 260);
        layoutIds.put(R.layout.item_users_list_send_offer, 261);
        // Index 262 begins the last group of names; everything from 251 on is handled by
        // bindingsFourth.
        layoutIds.put(R.layout.layout_annonce_image_count, 262);
        layoutIds.put(R.layout.layout_annonce_listing, 263);
        layoutIds.put(R.layout.layout_best_category_loading, 264);
        layoutIds.put(R.layout.layout_buy_product_process, 265);
        layoutIds.put(R.layout.layout_card_filter, 266);
        layoutIds.put(R.layout.layout_category_loading, 267);
        layoutIds.put(R.layout.layout_feed_loading, 268);
        layoutIds.put(R.layout.layout_progress_small, 269);
        layoutIds.put(R.layout.layout_sell_product_process, 270);
        // Index 271 is the only layout that the View[] overload of getDataBinder also handles;
        // there its binding receives several root views at once.
        layoutIds.put(R.layout.layout_user_card, 271);
        layoutIds.put(R.layout.list_item, 272);
        // The three meta_type_ layouts take 273 to 275 and are bound by three different classes in
        // bindingsFourth.
        layoutIds.put(R.layout.meta_type_bool, 273);
        layoutIds.put(R.layout.meta_type_select, 274);
        layoutIds.put(R.layout.meta_type_text, 275);
        // The page_ layouts take 276 to 280 and are the last block of same-prefix names before the
        // two raw_ entries.
        layoutIds.put(R.layout.page_delivery, 276);
        layoutIds.put(R.layout.page_image, 277);
        layoutIds.put(R.layout.page_main, 278);
        layoutIds.put(R.layout.page_price, 279);
        layoutIds.put(R.layout.page_resume, 280);
        layoutIds.put(R.layout.raw_article, 281);
        // 282 is the highest index: (282 - 1) / 50 = 5, the last block getDataBinder dispatches.
        // An entry above 300 would give block 6, which has no branch, and getDataBinder would
        // return null for it.
        layoutIds.put(R.layout.raw_stories, 282);
    }

    /**
     * Returns a new list on each call, holding one mapper from
     * androidx.databinding.library.baseAdapters and one from br.com.ilhasoft.support.validation.
     * The tables in this class list only the 282 app layouts and the single _all BR id, so layouts
     * and ids that belong to those libraries are not found in this class; they belong to the two
     * mappers listed here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for exactly the two mappers added on the next two lines; the list order is the
        // order of those adds.
        List<DataBinderMapper> bindingComponentList = new ArrayList<DataBinderMapper>(2);
        bindingComponentList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        bindingComponentList.add(new br.com.ilhasoft.support.validation.DataBinderMapperImpl());
        return bindingComponentList;
    }

    /**
     * Returns the binding for one root view inflated from layoutId, or null when layoutId is not
     * in layoutIds. The path runs from resource id to index through layoutIds, then a non-null tag
     * check, then the block number from the index, then a switch that compares the tag with the
     * exact string expected for that layout. Every index from 1 to 282 has a case that returns or
     * throws, so a known layout with a null tag raises RuntimeException, one with another tag
     * raises IllegalArgumentException, and null means the layout id is not in layoutIds.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.item_city reads as 151; an id that was never put reads as
        // SparseIntArray's default 0 and skips straight to the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Any positive value is one of the 282 entries; 0 skips every check, including the tag
        // check, so an unknown layout never throws here.
        if(localizedLayoutId > 0) {
            // Only the root view's tag is read; each case compares it with one exact string for
            // its layout, built as layout/, the layout name and _0.
            final Object tag = view.getTag();
            // A null tag is rejected before any case runs, so no case ever sees null; without this
            // check the cases would still fail, but with an IllegalArgumentException reading
            // "Received: null".
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are dispatched in blocks of fifty
            final int layoutGroup = (localizedLayoutId - 1) / 50;
            // The block is (index - 1) / 50, so subtracting 1 first keeps 50 in block 0 and moves
            // 51 to block 1: (50 - 1) / 50 = 0 and (51 - 1) / 50 = 1. The largest index, 282,
            // gives 281 / 50 = 5.
            if(layoutGroup == 0) {
                // Block 0 holds indices 1 to 50, all of them activity_ layouts; each case returns
                // a new binding or throws, so no case falls through to the next.
                switch(localizedLayoutId) {
                    // Index 1 comes from layoutIds for R.layout.activity_annonce, and (1 - 1) / 50
                    // = 0 brings it to this switch. The tag must equal the same string that
                    // LayoutIdLookup maps back to this resource id; anything else throws below
                    // with the received tag in the message.
                    case  1:
                        if ("layout/activity_annonce_0".equals(tag)) {
                            return new AnnonceFormBinding(bindingComponent, view);
                        }
                        // Throwing rather than returning null makes a view whose tag names another
                        // layout fail at bind time instead of yielding a binding of the wrong
                        // class. Every case in this class ends the same way, so none falls through
                        // to the next label.
                        throw new IllegalArgumentException("The tag for activity_annonce is invalid. Received: " + tag);
                    // Index 2: activity_annonce_detail. Its binding, AnnonceDetailBinding4, is
                    // built from the caller's bindingComponent and the same root view whose tag
                    // was checked.
                    case  2:
                        if ("layout/activity_annonce_detail_0".equals(tag)) {
                            return new AnnonceDetailBinding4(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_annonce_detail is invalid. Received: " + tag);
                    // Index 3: a root tagged for activity_annonce_list gets a DrawerBinding2; the
                    // tag string, not the class name, is what links a layout to its binding in
                    // this table.
                    case  3:
                        if ("layout/activity_annonce_list_0".equals(tag)) {
                            return new DrawerBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_annonce_list is invalid. Received: " + tag);
                    // Index 4: activity_author_annonce uses AnnonceDetailBinding6, a different
                    // class from index 2, so a change to one of these layouts leaves the other's
                    // binding alone.
                    case  4:
                        if ("layout/activity_author_annonce_0".equals(tag)) {
                            return new AnnonceDetailBinding6(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_author_annonce is invalid. Received: " + tag);
                    // Index 5, still block 0 because (5 - 1) / 50 = 0: activity_brand_annonce_list
                    // is bound by BrandActivityBinding.
                    case  5:
                        if ("layout/activity_brand_annonce_list_0".equals(tag)) {
                            return new BrandActivityBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_brand_annonce_list is invalid. Received: " + tag);
                    // Index 6: activity_category maps to MainScreenBinding2. A view tagged for
                    // activity_category_list, index 7, would throw here, since the comparison is a
                    // whole-string equals and not a prefix match.
                    case  6:
                        if ("layout/activity_category_0".equals(tag)) {
                            return new MainScreenBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
                    // Index 7: activity_category_list, bound by CategoryListBinding; its tag
                    // differs from index 6 only by the _list part, and each case accepts only its
                    // own string.
                    case  7:
                        if ("layout/activity_category_list_0".equals(tag)) {
                            return new CategoryListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
                    // Index 8: activity_checkout is bound by CheckoutBinding2.
                    case  8:
                        if ("layout/activity_checkout_0".equals(tag)) {
                            return new CheckoutBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
                    // Index 9: activity_choice_annonces_send_offer uses OfferListBinding2.
                    case  9:
                        if ("layout/activity_choice_annonces_send_offer_0".equals(tag)) {
                            return new OfferListBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_choice_annonces_send_offer is invalid. Received: " + tag);
                    // Index 10: (10 - 1) / 50 = 0. activity_coupon is bound by CouponListBinding2,
                    // not by the coupon item classes used for dialog_coupon_item at 64 and
                    // item_coupon at 155.
                    case  10:
                        if ("layout/activity_coupon_0".equals(tag)) {
                            return new CouponListBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
                    // Index 11: activity_create_story gets MediaPickerBinding, while
                    // activity_story_article_selection at 40 gets CreateStoryBinding.
                    case  11:
                        if ("layout/activity_create_story_0".equals(tag)) {
                            return new MediaPickerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_create_story is invalid. Received: " + tag);
                    // Index 12: activity_delivery_adress is bound by AddressListBinding. The tag
                    // must match the layout name character for character, and the LayoutIdLookup
                    // key for this layout uses the same string.
                    case  12:
                        if ("layout/activity_delivery_adress_0".equals(tag)) {
                            return new AddressListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_delivery_adress is invalid. Received: " + tag);
                    // Index 13: activity_detail_tutorial is bound by TutoInfoBinding.
                    case  13:
                        if ("layout/activity_detail_tutorial_0".equals(tag)) {
                            return new TutoInfoBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_detail_tutorial is invalid. Received: " + tag);
                    // Index 14: activity_fav_annonce uses AnnonceListBinding2; item_fav_annonce at
                    // 169 is a separate layout with its own binding, AnnonceCardBinding15.
                    case  14:
                        if ("layout/activity_fav_annonce_0".equals(tag)) {
                            return new AnnonceListBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_fav_annonce is invalid. Received: " + tag);
                    // Index 15: activity_feed_stories is bound by ListScreenBinding.
                    case  15:
                        if ("layout/activity_feed_stories_0".equals(tag)) {
                            return new ListScreenBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_feed_stories is invalid. Received: " + tag);
                    // Index 16: activity_forgot_password returns PhoneCodeBindingImpl, one of the
                    // classes with an Impl suffix; this mapper constructs it the same way as every
                    // other binding, from a component and one view.
                    case  16:
                        if ("layout/activity_forgot_password_0".equals(tag)) {
                            return new PhoneCodeBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
                    // Index 17: activity_help_center uses ProgressWebViewBinding, while
                    // activity_licences at 21 uses WebViewBinding.
                    case  17:
                        if ("layout/activity_help_center_0".equals(tag)) {
                            return new ProgressWebViewBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
                    // Index 18: activity_issue is bound by OrderIssueBinding.
                    case  18:
                        if ("layout/activity_issue_0".equals(tag)) {
                            return new OrderIssueBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_issue is invalid. Received: " + tag);
                    // Index 19: activity_issue_message is bound by IssueItemBinding, while
                    // item_issue at 194 uses IssueItemBinding2; the two must not be swapped.
                    case  19:
                        if ("layout/activity_issue_message_0".equals(tag)) {
                            return new IssueItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_issue_message is invalid. Received: " + tag);
                    // Index 20: activity_issues_list uses IssueListBinding2.
                    case  20:
                        if ("layout/activity_issues_list_0".equals(tag)) {
                            return new IssueListBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_issues_list is invalid. Received: " + tag);
                    // Index 21: activity_licences, bound by WebViewBinding.
                    case  21:
                        if ("layout/activity_licences_0".equals(tag)) {
                            return new WebViewBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_licences is invalid. Received: " + tag);
                    // Index 22: activity_location is bound by ListLoadingBinding.
                    case  22:
                        if ("layout/activity_location_0".equals(tag)) {
                            return new ListLoadingBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
                    // Index 23: activity_login uses LoginBinding2, and fragment_welcome at 124
                    // uses LoginBinding.
                    case  23:
                        if ("layout/activity_login_0".equals(tag)) {
                            return new LoginBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                    // Index 24: activity_message is bound by ChatBinding.
                    case  24:
                        if ("layout/activity_message_0".equals(tag)) {
                            return new ChatBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
                    // Index 25: activity_new_annonce uses ProgressViewPagerBinding; the page_
                    // layouts at 276 to 280 have their own bindings in bindingsFourth.
                    case  25:
                        if ("layout/activity_new_annonce_0".equals(tag)) {
                            return new ProgressViewPagerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_new_annonce is invalid. Received: " + tag);
                    // Index 26: activity_notification uses NotificationsBinding2, and
                    // fragment_notification at 117 uses NotificationsBinding3.
                    case  26:
                        if ("layout/activity_notification_0".equals(tag)) {
                            return new NotificationsBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
                    // Index 27: activity_offer_detail is bound by OfferDetailBinding.
                    case  27:
                        if ("layout/activity_offer_detail_0".equals(tag)) {
                            return new OfferDetailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_offer_detail is invalid. Received: " + tag);
                    // Index 28: activity_order_detail returns OrderDetailBindingImpl, while
                    // activity_vente_detail at 55 returns OrderDetailBinding3.
                    case  28:
                        if ("layout/activity_order_detail_0".equals(tag)) {
                            return new OrderDetailBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
                    // Index 29: activity_otp_sign_in is bound by PhoneVerifyBindingImpl.
                    case  29:
                        if ("layout/activity_otp_sign_in_0".equals(tag)) {
                            return new PhoneVerifyBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_otp_sign_in is invalid. Received: " + tag);
                    // Index 30: activity_password_setup uses PasswordFormBinding.
                    case  30:
                        if ("layout/activity_password_setup_0".equals(tag)) {
                            return new PasswordFormBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_password_setup is invalid. Received: " + tag);
                    // Index 31: activity_payment returns PulseLoadingBindingImpl.
                    case  31:
                        if ("layout/activity_payment_0".equals(tag)) {
                            return new PulseLoadingBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
                    // Index 32: activity_people_follow_list is bound by OfflineUsersBinding; the
                    // similarly named item_people_follow_list at 214 uses UserCardBinding3.
                    case  32:
                        if ("layout/activity_people_follow_list_0".equals(tag)) {
                            return new OfflineUsersBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_people_follow_list is invalid. Received: " + tag);
                    // Index 33: activity_product_feed uses HomeBinding2, fragment_home at 107 uses
                    // HomeBinding and activity_subscription at 42 uses HomeBindingImpl, three
                    // distinct classes.
                    case  33:
                        if ("layout/activity_product_feed_0".equals(tag)) {
                            return new HomeBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_product_feed is invalid. Received: " + tag);
                    // Index 34: activity_recommanded_annonce is bound by AnnonceListBinding6.
                    case  34:
                        if ("layout/activity_recommanded_annonce_0".equals(tag)) {
                            return new AnnonceListBinding6(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_recommanded_annonce is invalid. Received: " + tag);
                    // Index 35: activity_register uses LoginFormBinding.
                    case  35:
                        if ("layout/activity_register_0".equals(tag)) {
                            return new LoginFormBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                    // Index 36: activity_seach_result is bound by MainDrawerBinding4; a view
                    // tagged for activity_search at 37 would throw here.
                    case  36:
                        if ("layout/activity_seach_result_0".equals(tag)) {
                            return new MainDrawerBinding4(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_seach_result is invalid. Received: " + tag);
                    // Index 37: activity_search, bound by SearchBinding.
                    case  37:
                        if ("layout/activity_search_0".equals(tag)) {
                            return new SearchBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                    // Index 38: activity_share uses ShareDialogBinding2, and dialog_share at 87
                    // uses ShareDialogBinding.
                    case  38:
                        if ("layout/activity_share_0".equals(tag)) {
                            return new ShareDialogBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
                    // Index 39: activity_stories is bound by StoriesBinding2, while
                    // activity_user_story_list at 51 is bound by StoriesBinding.
                    case  39:
                        if ("layout/activity_stories_0".equals(tag)) {
                            return new StoriesBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_stories is invalid. Received: " + tag);
                    // Index 40: activity_story_article_selection returns CreateStoryBinding.
                    case  40:
                        if ("layout/activity_story_article_selection_0".equals(tag)) {
                            return new CreateStoryBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_story_article_selection is invalid. Received: " + tag);
                    // Index 41: activity_story_details uses ShimmerPagerBinding.
                    case  41:
                        if ("layout/activity_story_details_0".equals(tag)) {
                            return new ShimmerPagerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_story_details is invalid. Received: " + tag);
                    // Index 42: activity_subscription returns HomeBindingImpl.
                    case  42:
                        if ("layout/activity_subscription_0".equals(tag)) {
                            return new HomeBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
                    // Index 43: activity_transaction is bound by TransactionStatsBinding2.
                    case  43:
                        if ("layout/activity_transaction_0".equals(tag)) {
                            return new TransactionStatsBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_transaction is invalid. Received: " + tag);
                    // Index 44: activity_tuto_list uses TutorialBinding, while item_tuto_list at
                    // 248 uses TutoItemBindingImpl.
                    case  44:
                        if ("layout/activity_tuto_list_0".equals(tag)) {
                            return new TutorialBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_tuto_list is invalid. Received: " + tag);
                    // Index 45: activity_user is bound by ProfileEditBinding. A tag for
                    // activity_user_profile at 50 would not match, because equals compares the
                    // whole string.
                    case  45:
                        if ("layout/activity_user_0".equals(tag)) {
                            return new ProfileEditBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
                    // Index 46: activity_user_annonce_detail uses AnnonceDetailBinding8.
                    case  46:
                        if ("layout/activity_user_annonce_detail_0".equals(tag)) {
                            return new AnnonceDetailBinding8(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_annonce_detail is invalid. Received: " + tag);
                    // Index 47: activity_user_detail is bound by UserRatingsBinding.
                    case  47:
                        if ("layout/activity_user_detail_0".equals(tag)) {
                            return new UserRatingsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
                    // Index 48: activity_user_event_list returns EventListBindingImpl.
                    case  48:
                        if ("layout/activity_user_event_list_0".equals(tag)) {
                            return new EventListBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_event_list is invalid. Received: " + tag);
                    // Index 49: activity_user_order_list uses RecyclerListBinding.
                    case  49:
                        if ("layout/activity_user_order_list_0".equals(tag)) {
                            return new RecyclerListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_order_list is invalid. Received: " + tag);
                    // Index 50 is the last in block 0: (50 - 1) / 50 = 0, while 51 already gives 1
                    // and goes to the next switch. activity_user_profile is bound by
                    // UserProfileBinding4.
                    case  50:
                        if ("layout/activity_user_profile_0".equals(tag)) {
                            return new UserProfileBinding4(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
                }
                // Reached only if an index from 1 to 50 has no case here; a case removed while its
                // layoutIds entry stays makes that layout return null rather than throw.
                return null;
            }
            // Block 1 holds indices 51 to 100: the last activity_ layouts, chip_category, every
            // dialog_ layout and the first six fragment_ layouts.
            if(layoutGroup == 1) {
                switch(localizedLayoutId) {
                    // Index 51: (51 - 1) / 50 = 1, the first index of this block.
                    // activity_user_story_list is bound by StoriesBinding.
                    case  51:
                        if ("layout/activity_user_story_list_0".equals(tag)) {
                            return new StoriesBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_story_list is invalid. Received: " + tag);
                    // Index 52: activity_user_ventes_historique uses ViewPagerBinding.
                    case  52:
                        if ("layout/activity_user_ventes_historique_0".equals(tag)) {
                            return new ViewPagerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_ventes_historique is invalid. Received: " + tag);
                    // Index 53: activity_users_list_search_result returns UsersListBinding.
                    case  53:
                        if ("layout/activity_users_list_search_result_0".equals(tag)) {
                            return new UsersListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_users_list_search_result is invalid. Received: " + tag);
                    // Index 54: activity_users_list_send_offer is bound by UserListBinding3, while
                    // item_users_list_send_offer at 261 uses UserFriendItemBindingImpl.
                    case  54:
                        if ("layout/activity_users_list_send_offer_0".equals(tag)) {
                            return new UserListBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_users_list_send_offer is invalid. Received: " + tag);
                    // Index 55, the last activity_ layout: activity_vente_detail returns
                    // OrderDetailBinding3.
                    case  55:
                        if ("layout/activity_vente_detail_0".equals(tag)) {
                            return new OrderDetailBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_vente_detail is invalid. Received: " + tag);
                    // Index 56: chip_category, the only chip_ layout, bound by ChipBinding2.
                    case  56:
                        if ("layout/chip_category_0".equals(tag)) {
                            return new ChipBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for chip_category is invalid. Received: " + tag);
                    // Index 57 starts the dialog_ layouts; dialog_add_new_adress uses
                    // AddressFormBinding2.
                    case  57:
                        if ("layout/dialog_add_new_adress_0".equals(tag)) {
                            return new AddressFormBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_add_new_adress is invalid. Received: " + tag);
                    // Index 58: dialog_annonce_discuss is bound by AnnonceDiscussBinding.
                    case  58:
                        if ("layout/dialog_annonce_discuss_0".equals(tag)) {
                            return new AnnonceDiscussBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_annonce_discuss is invalid. Received: " + tag);
                    // Index 59: dialog_annonce_sell returns AnnonceSoldBinding.
                    case  59:
                        if ("layout/dialog_annonce_sell_0".equals(tag)) {
                            return new AnnonceSoldBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_annonce_sell is invalid. Received: " + tag);
                    // Index 60: dialog_avis uses AvisDescriptionBinding; dialog_avis_list at 61
                    // and dialog_avis_send_succes at 62 each have their own class, and their tags
                    // are told apart only by the whole-string equals.
                    case  60:
                        if ("layout/dialog_avis_0".equals(tag)) {
                            return new AvisDescriptionBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_avis is invalid. Received: " + tag);
                    // Index 61: dialog_avis_list, bound by ReviewsBinding.
                    case  61:
                        if ("layout/dialog_avis_list_0".equals(tag)) {
                            return new ReviewsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_avis_list is invalid. Received: " + tag);
                    // Index 62: dialog_avis_send_succes returns MessageDialogBinding2.
                    case  62:
                        if ("layout/dialog_avis_send_succes_0".equals(tag)) {
                            return new MessageDialogBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_avis_send_succes is invalid. Received: " + tag);
                    // Index 63: dialog_category_filter uses CategoryListBinding5.
                    case  63:
                        if ("layout/dialog_category_filter_0".equals(tag)) {
                            return new CategoryListBinding5(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_category_filter is invalid. Received: " + tag);
                    // Index 64: dialog_coupon_item is bound by CouponItemBinding, while
                    // item_coupon at 155 uses CouponItemBinding2.
                    case  64:
                        if ("layout/dialog_coupon_item_0".equals(tag)) {
                            return new CouponItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_coupon_item is invalid. Received: " + tag);
                    // Index 65: dialog_coupon_send returns OkDialogBinding.
                    case  65:
                        if ("layout/dialog_coupon_send_0".equals(tag)) {
                            return new OkDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_coupon_send is invalid. Received: " + tag);
                    // Index 66: dialog_create_coupon uses CouponFormBinding2.
                    case  66:
                        if ("layout/dialog_create_coupon_0".equals(tag)) {
                            return new CouponFormBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_create_coupon is invalid. Received: " + tag);
                    // Index 67: dialog_delivery_address is bound by DeliveryAddressFormBinding.
                    case  67:
                        if ("layout/dialog_delivery_address_0".equals(tag)) {
                            return new DeliveryAddressFormBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_delivery_address is invalid. Received: " + tag);
                    // Index 68: dialog_district returns EditFormBinding.
                    case  68:
                        if ("layout/dialog_district_0".equals(tag)) {
                            return new EditFormBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_district is invalid. Received: " + tag);
                    // Index 69: dialog_feed_menu uses FeedMenuBinding.
                    case  69:
                        if ("layout/dialog_feed_menu_0".equals(tag)) {
                            return new FeedMenuBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_feed_menu is invalid. Received: " + tag);
                    // Index 70: dialog_invitation is bound by AppInfoBinding.
                    case  70:
                        if ("layout/dialog_invitation_0".equals(tag)) {
                            return new AppInfoBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_invitation is invalid. Received: " + tag);
                    // Index 71: dialog_issue_detail returns IssueDetailBinding.
                    case  71:
                        if ("layout/dialog_issue_detail_0".equals(tag)) {
                            return new IssueDetailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_issue_detail is invalid. Received: " + tag);
                    // Index 72: dialog_issue_send uses ContactDialogBinding.
                    case  72:
                        if ("layout/dialog_issue_send_0".equals(tag)) {
                            return new ContactDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_issue_send is invalid. Received: " + tag);
                    // Index 73: dialog_issues_filter is bound by IssueFilterBinding2.
                    case  73:
                        if ("layout/dialog_issues_filter_0".equals(tag)) {
                            return new IssueFilterBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_issues_filter is invalid. Received: " + tag);
                    // Index 74: dialog_location_picker_2 returns TabsBinding. The _2 of the layout
                    // name and the _0 suffix both stay in the tag, so the expected string ends in
                    // _2_0.
                    case  74:
                        if ("layout/dialog_location_picker_2_0".equals(tag)) {
                            return new TabsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_location_picker_2 is invalid. Received: " + tag);
                    // Index 75: dialog_mes_achats_filtre uses OrderFilterBinding2, and
                    // dialog_mes_ventes_filtre at 76 uses OrderFilterBinding4.
                    case  75:
                        if ("layout/dialog_mes_achats_filtre_0".equals(tag)) {
                            return new OrderFilterBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_mes_achats_filtre is invalid. Received: " + tag);
                    // Index 76: dialog_mes_ventes_filtre, bound by OrderFilterBinding4.
                    case  76:
                        if ("layout/dialog_mes_ventes_filtre_0".equals(tag)) {
                            return new OrderFilterBinding4(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_mes_ventes_filtre is invalid. Received: " + tag);
                    // Index 77: dialog_offer returns OfferSheetBinding.
                    case  77:
                        if ("layout/dialog_offer_0".equals(tag)) {
                            return new OfferSheetBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_offer is invalid. Received: " + tag);
                    // Index 78: dialog_offer_price_picker uses PriceFilterBinding.
                    case  78:
                        if ("layout/dialog_offer_price_picker_0".equals(tag)) {
                            return new PriceFilterBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_offer_price_picker is invalid. Received: " + tag);
                    // Index 79: dialog_offer_send is bound by SimpleDialogBinding.
                    case  79:
                        if ("layout/dialog_offer_send_0".equals(tag)) {
                            return new SimpleDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_offer_send is invalid. Received: " + tag);
                    // Index 80: dialog_payment_dialog returns DeliveryRecipientBinding.
                    case  80:
                        if ("layout/dialog_payment_dialog_0".equals(tag)) {
                            return new DeliveryRecipientBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_payment_dialog is invalid. Received: " + tag);
                    // Index 81: dialog_phone_number uses PhoneInputBinding.
                    case  81:
                        if ("layout/dialog_phone_number_0".equals(tag)) {
                            return new PhoneInputBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_phone_number is invalid. Received: " + tag);
                    // Index 82: dialog_product_picker is bound by SearchDialogBinding.
                    case  82:
                        if ("layout/dialog_product_picker_0".equals(tag)) {
                            return new SearchDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_product_picker is invalid. Received: " + tag);
                    // Index 83: dialog_promotion returns PriceFormBinding.
                    case  83:
                        if ("layout/dialog_promotion_0".equals(tag)) {
                            return new PriceFormBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_promotion is invalid. Received: " + tag);
                    // Index 84: dialog_rate_order uses RatingBinding.
                    case  84:
                        if ("layout/dialog_rate_order_0".equals(tag)) {
                            return new RatingBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_rate_order is invalid. Received: " + tag);
                    // Index 85: dialog_recipient_detail is bound by RecipientFormBinding.
                    case  85:
                        if ("layout/dialog_recipient_detail_0".equals(tag)) {
                            return new RecipientFormBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_recipient_detail is invalid. Received: " + tag);
                    // Index 86: dialog_retrait returns WithdrawalBinding.
                    case  86:
                        if ("layout/dialog_retrait_0".equals(tag)) {
                            return new WithdrawalBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_retrait is invalid. Received: " + tag);
                    // Index 87: dialog_share uses ShareDialogBinding.
                    case  87:
                        if ("layout/dialog_share_0".equals(tag)) {
                            return new ShareDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
                    // Index 88: dialog_signaler_story is bound by RaisonDialogBinding.
                    case  88:
                        if ("layout/dialog_signaler_story_0".equals(tag)) {
                            return new RaisonDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_signaler_story is invalid. Received: " + tag);
                    // Index 89: dialog_sort_annonce returns SortOrderBinding2.
                    case  89:
                        if ("layout/dialog_sort_annonce_0".equals(tag)) {
                            return new SortOrderBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_sort_annonce is invalid. Received: " + tag);
                    // Index 90: dialog_story_menu_problems uses StorySignalBinding.
                    case  90:
                        if ("layout/dialog_story_menu_problems_0".equals(tag)) {
                            return new StorySignalBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_story_menu_problems is invalid. Received: " + tag);
                    // Index 91: dialog_transaction_filtre is bound by TransactionFilterBinding2.
                    case  91:
                        if ("layout/dialog_transaction_filtre_0".equals(tag)) {
                            return new TransactionFilterBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_transaction_filtre is invalid. Received: " + tag);
                    // Index 92: dialog_update_annonces_send_offer returns OffersListBinding.
                    case  92:
                        if ("layout/dialog_update_annonces_send_offer_0".equals(tag)) {
                            return new OffersListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_update_annonces_send_offer is invalid. Received: " + tag);
                    // Index 93: dialog_user_offre uses OffersBinding.
                    case  93:
                        if ("layout/dialog_user_offre_0".equals(tag)) {
                            return new OffersBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_user_offre is invalid. Received: " + tag);
                    // Index 94, the last dialog_ layout: dialog_vendor_product_picked returns
                    // OkButtonBinding.
                    case  94:
                        if ("layout/dialog_vendor_product_picked_0".equals(tag)) {
                            return new OkButtonBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_vendor_product_picked is invalid. Received: " + tag);
                    // Index 95 opens the fragment_ layouts and stays in block 1, since (95 - 1) /
                    // 50 = 1. fragment_account is bound by ProfileMenuBinding.
                    case  95:
                        if ("layout/fragment_account_0".equals(tag)) {
                            return new ProfileMenuBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
                    // Index 96: fragment_astuce_securite_block uses SafetyTipsBinding2.
                    case  96:
                        if ("layout/fragment_astuce_securite_block_0".equals(tag)) {
                            return new SafetyTipsBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_astuce_securite_block is invalid. Received: " + tag);
                    // Index 97: fragment_base_user_orders returns ListStateBinding2.
                    case  97:
                        if ("layout/fragment_base_user_orders_0".equals(tag)) {
                            return new ListStateBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_base_user_orders is invalid. Received: " + tag);
                    // Index 98: fragment_base_user_subscribe is bound by UserListBinding5.
                    case  98:
                        if ("layout/fragment_base_user_subscribe_0".equals(tag)) {
                            return new UserListBinding5(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_base_user_subscribe is invalid. Received: " + tag);
                    // Index 99: fragment_best_category uses BestCategoriesBinding.
                    case  99:
                        if ("layout/fragment_best_category_0".equals(tag)) {
                            return new BestCategoriesBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_best_category is invalid. Received: " + tag);
                    // Index 100 closes block 1: (100 - 1) / 50 = 1, while 101 gives 2.
                    // fragment_brand_picker returns ListToolbarBinding.
                    case  100:
                        if ("layout/fragment_brand_picker_0".equals(tag)) {
                            return new ListToolbarBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_brand_picker is invalid. Received: " + tag);
                }
                // Same fallback as block 0: a case missing here makes a known layout come back as
                // null instead of throwing.
                return null;
            }
            // Blocks 2 to 5 go to separate methods, each receiving the tag already checked for
            // null; indices 101 to 150 go to bindingsFirst.
            if(layoutGroup == 2) {
                return bindingsFirst(bindingComponent, view, localizedLayoutId, tag);
            }
            // Indices 151 to 200 go to bindingsSecond.
            if(layoutGroup == 3) {
                return bindingsSecond(bindingComponent, view, localizedLayoutId, tag);
            }
            // Indices 201 to 250 go to bindingsThird.
            if(layoutGroup == 4) {
                return bindingsThird(bindingComponent, view, localizedLayoutId, tag);
            }
            // Indices 251 to 282 go to bindingsFourth, whose switch has 32 cases instead of 50.
            if(layoutGroup == 5) {
                return bindingsFourth(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Reached for a layoutId that layoutIds does not hold, and for any index above 300, since
        // block 6 and higher have no branch above.
        return null;
    }

    /**
     * Variant for a layout whose root is several sibling views. Only index 271, layout_user_card,
     * is handled; every other known layout returns null from this overload, and an unknown one
     * returns null as well. A null tag on the first view raises RuntimeException and a wrong tag
     * raises IllegalArgumentException, as in the single-view method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same resource-id-to-index step as the single-view overload; 0 means an unknown layout
        // and leads to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views in the array reach the binding
            // without any check here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only index 271 is listed, so a caller passing an array for any other layout gets
            // null rather than a binding.
            switch(localizedLayoutId) {
                // Index 271, layout_user_card, also appears in bindingsFourth, where a single view
                // is wrapped in a one-element array; both paths end in the same
                // ProfileContentBinding constructor.
                case  271:
                    if ("layout/layout_user_card_0".equals(tag)) {
                        // The whole array is handed to the binding, not just views[0].
                        return new ProfileContentBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_user_card is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /**
     * Name of a BR variable id, or null for an id that BR does not name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Looks up InnerBrLookup.sKeys, which holds a single entry, for BR._all; every other id
        // returns SparseArray's default of null.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Inverse of the tag checks in getDataBinder: turns a root view tag back into the R.layout id
     * that layoutIds is keyed on. Example: "layout/item_city_0" gives R.layout.item_city, which
     * layoutIds maps to 151, and bindingsSecond binds that with CityItemBinding. A null or unknown
     * tag gives 0, the same value layoutIds.get returns for an unknown id.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once; HashMap would accept null as a key, find no entry and lead
        // to 0 anyway.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutNames.get(tag);
        // tmpVal is an Integer, and unboxing it without the null check would throw
        // NullPointerException for an unknown tag; the check turns a miss into 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Handles block 2, indices 101 to 150, from fragment_category_home to
     * item_choice_annonce_send_offre. getDataBinder calls it only after checking the tag for null;
     * a direct caller passing a null tag gets IllegalArgumentException from the matching case
     * instead. An index outside 101 to 150 returns null.
     */
    public final ViewDataBinding bindingsFirst(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
                // Index 101: (101 - 1) / 50 = 2, the first index routed here.
                // fragment_category_home is bound by FragmentCategoriesBinding.
                case  101:
                    if ("layout/fragment_category_home_0".equals(tag)) {
                        return new FragmentCategoriesBinding(bindingComponent, view);
                    }
                    // As in getDataBinder, the message names the expected layout and carries the
                    // received tag; a view tagged for fragment_category_picker but passed with
                    // R.layout.fragment_category_home ends here with that tag in the text.
                    throw new IllegalArgumentException("The tag for fragment_category_home is invalid. Received: " + tag);
                // Index 102: fragment_category_picker uses ListScreenBinding2, while
                // activity_feed_stories at 15 uses ListScreenBinding.
                case  102:
                    if ("layout/fragment_category_picker_0".equals(tag)) {
                        return new ListScreenBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_category_picker is invalid. Received: " + tag);
                // Index 103: fragment_discount returns DiscountBinding2.
                case  103:
                    if ("layout/fragment_discount_0".equals(tag)) {
                        return new DiscountBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_discount is invalid. Received: " + tag);
                // Index 104: fragment_discus is bound by ShimmerListBinding3.
                case  104:
                    if ("layout/fragment_discus_0".equals(tag)) {
                        return new ShimmerListBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_discus is invalid. Received: " + tag);
                // Index 105: fragment_feed uses FeedBinding.
                case  105:
                    if ("layout/fragment_feed_0".equals(tag)) {
                        return new FeedBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
                // Index 106: fragment_filter returns FilterBinding.
                case  106:
                    if ("layout/fragment_filter_0".equals(tag)) {
                        return new FilterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
                // Index 107: fragment_home is bound by HomeBinding.
                case  107:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                // Index 108: fragment_home_block_base uses HomeBlocBinding.
                case  108:
                    if ("layout/fragment_home_block_base_0".equals(tag)) {
                        return new HomeBlocBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_block_base is invalid. Received: " + tag);
                // Index 109: fragment_home_offer returns OffersBinding3.
                case  109:
                    if ("layout/fragment_home_offer_0".equals(tag)) {
                        return new OffersBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_offer is invalid. Received: " + tag);
                // Index 110: fragment_idea is bound by ShimmerLoadingBinding2.
                case  110:
                    if ("layout/fragment_idea_0".equals(tag)) {
                        return new ShimmerLoadingBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_idea is invalid. Received: " + tag);
                // Index 111: fragment_localisation_filter uses RegionListBinding2.
                case  111:
                    if ("layout/fragment_localisation_filter_0".equals(tag)) {
                        return new RegionListBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_localisation_filter is invalid. Received: " + tag);
                // Index 112: fragment_location_city returns OfflineRecyclerBinding.
                case  112:
                    if ("layout/fragment_location_city_0".equals(tag)) {
                        return new OfflineRecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_location_city is invalid. Received: " + tag);
                // Index 113: fragment_location_region is bound by ListProgressBinding2.
                case  113:
                    if ("layout/fragment_location_region_0".equals(tag)) {
                        return new ListProgressBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_location_region is invalid. Received: " + tag);
                // Index 114: fragment_message uses ActivityFeedBinding.
                case  114:
                    if ("layout/fragment_message_0".equals(tag)) {
                        return new ActivityFeedBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
                // Index 115: fragment_meta_selector returns DialogMetaBinding.
                case  115:
                    if ("layout/fragment_meta_selector_0".equals(tag)) {
                        return new DialogMetaBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_meta_selector is invalid. Received: " + tag);
                // Index 116: fragment_nearest_offer is bound by SectionBinding, while
                // item_nearest_offer at 201 uses AnnonceItemBinding5.
                case  116:
                    if ("layout/fragment_nearest_offer_0".equals(tag)) {
                        return new SectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_nearest_offer is invalid. Received: " + tag);
                // Index 117: fragment_notification uses NotificationsBinding3.
                case  117:
                    if ("layout/fragment_notification_0".equals(tag)) {
                        return new NotificationsBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
                // Index 118: fragment_recent returns LoadMoreBinding.
                case  118:
                    if ("layout/fragment_recent_0".equals(tag)) {
                        return new LoadMoreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recent is invalid. Received: " + tag);
                // Index 119: fragment_signal_annonce is bound by AnnonceDetailBinding3.
                case  119:
                    if ("layout/fragment_signal_annonce_0".equals(tag)) {
                        return new AnnonceDetailBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_signal_annonce is invalid. Received: " + tag);
                // Index 120: fragment_special_offer uses OnboardingBinding2, while
                // item_special_offer at 237 uses SpecialOfferBinding2.
                case  120:
                    if ("layout/fragment_special_offer_0".equals(tag)) {
                        return new OnboardingBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_special_offer is invalid. Received: " + tag);
                // Index 121: fragment_story_view returns StoryBinding.
                case  121:
                    if ("layout/fragment_story_view_0".equals(tag)) {
                        return new StoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_story_view is invalid. Received: " + tag);
                // Index 122: fragment_testimonial_block is bound by ShimmerListBinding.
                case  122:
                    if ("layout/fragment_testimonial_block_0".equals(tag)) {
                        return new ShimmerListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_testimonial_block is invalid. Received: " + tag);
                // Index 123: fragment_top_seller uses ShimmerListBinding2.
                case  123:
                    if ("layout/fragment_top_seller_0".equals(tag)) {
                        return new ShimmerListBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_top_seller is invalid. Received: " + tag);
                // Index 124: fragment_welcome returns LoginBinding.
                case  124:
                    if ("layout/fragment_welcome_0".equals(tag)) {
                        return new LoginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
                // Index 125: fragment_wizard_categories is bound by BrandCategoryBinding2.
                case  125:
                    if ("layout/fragment_wizard_categories_0".equals(tag)) {
                        return new BrandCategoryBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wizard_categories is invalid. Received: " + tag);
                // Index 126: fragment_wizard_social_media_brands uses BrandCardBinding2.
                case  126:
                    if ("layout/fragment_wizard_social_media_brands_0".equals(tag)) {
                        return new BrandCardBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wizard_social_media_brands is invalid. Received: " + tag);
                // Index 127: fragment_wizard_social_media_categories returns
                // ItemChipCategoryBinding.
                case  127:
                    if ("layout/fragment_wizard_social_media_categories_0".equals(tag)) {
                        return new ItemChipCategoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wizard_social_media_categories is invalid. Received: " + tag);
                // Index 128: fragment_wizard_social_media_complete_profile is bound by
                // SignupFormBinding.
                case  128:
                    if ("layout/fragment_wizard_social_media_complete_profile_0".equals(tag)) {
                        return new SignupFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wizard_social_media_complete_profile is invalid. Received: " + tag);
                // Index 129, the last fragment_ layout: fragment_wizzard_register returns
                // ContactFormBinding. Its tag uses wizzard with two z's while 125 to 128 use
                // wizard, and each case matches only its own spelling.
                case  129:
                    if ("layout/fragment_wizzard_register_0".equals(tag)) {
                        return new ContactFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wizzard_register is invalid. Received: " + tag);
                // Index 130: home_bloc_fragment_loading uses ShimmerBinding6.
                case  130:
                    if ("layout/home_bloc_fragment_loading_0".equals(tag)) {
                        return new ShimmerBinding6(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_bloc_fragment_loading is invalid. Received: " + tag);
                // Index 131 starts the item_ layouts: item_annonce_grid is bound by
                // AnnonceItemBinding.
                case  131:
                    if ("layout/item_annonce_grid_0".equals(tag)) {
                        return new AnnonceItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_annonce_grid is invalid. Received: " + tag);
                // Index 132: item_annonce_grid_small returns AnnonceCardBinding2. Its tag starts
                // like the one for 131, and the whole-string equals keeps the two apart.
                case  132:
                    if ("layout/item_annonce_grid_small_0".equals(tag)) {
                        return new AnnonceCardBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_annonce_grid_small is invalid. Received: " + tag);
                // Index 133: item_annonce_image uses MediaItemBinding.
                case  133:
                    if ("layout/item_annonce_image_0".equals(tag)) {
                        return new MediaItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_annonce_image is invalid. Received: " + tag);
                // Index 134: item_annonce_list is bound by AnnonceBinding3.
                case  134:
                    if ("layout/item_annonce_list_0".equals(tag)) {
                        return new AnnonceBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_annonce_list is invalid. Received: " + tag);
                // Index 135: item_annonce_most_search returns SearchItemBinding, while
                // item_feed_most_search at 177 uses FeedItemBinding4.
                case  135:
                    if ("layout/item_annonce_most_search_0".equals(tag)) {
                        return new SearchItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_annonce_most_search is invalid. Received: " + tag);
                // Index 136: item_annonce_sold uses AnnonceItemBinding4.
                case  136:
                    if ("layout/item_annonce_sold_0".equals(tag)) {
                        return new AnnonceItemBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_annonce_sold is invalid. Received: " + tag);
                // Index 137: item_annonce_storie_publish is bound by AnnonceCardBinding8.
                case  137:
                    if ("layout/item_annonce_storie_publish_0".equals(tag)) {
                        return new AnnonceCardBinding8(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_annonce_storie_publish is invalid. Received: " + tag);
                // Index 138: item_annonce_trend returns TrendItemBinding.
                case  138:
                    if ("layout/item_annonce_trend_0".equals(tag)) {
                        return new TrendItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_annonce_trend is invalid. Received: " + tag);
                // Index 139: item_astuce_securite uses SecurityTipItemBinding2, while
                // item_new_home_astuce at 203 uses SecurityTipItemBinding.
                case  139:
                    if ("layout/item_astuce_securite_0".equals(tag)) {
                        return new SecurityTipItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_astuce_securite is invalid. Received: " + tag);
                // Index 140: item_avis is bound by ItemAvisBinding.
                case  140:
                    if ("layout/item_avis_0".equals(tag)) {
                        return new ItemAvisBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_avis is invalid. Received: " + tag);
                // Index 141: item_avis_vente returns RatingItemBinding, and item_rating at 218
                // returns RatingItemBindingImpl.
                case  141:
                    if ("layout/item_avis_vente_0".equals(tag)) {
                        return new RatingItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_avis_vente is invalid. Received: " + tag);
                // Index 142: item_best_seller uses FollowerCardBinding.
                case  142:
                    if ("layout/item_best_seller_0".equals(tag)) {
                        return new FollowerCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_best_seller is invalid. Received: " + tag);
                // Index 143: item_block_title is bound by ToggleButtonBinding2.
                case  143:
                    if ("layout/item_block_title_0".equals(tag)) {
                        return new ToggleButtonBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_block_title is invalid. Received: " + tag);
                // Index 144: item_brand_category returns CategoryItemBinding.
                case  144:
                    if ("layout/item_brand_category_0".equals(tag)) {
                        return new CategoryItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_brand_category is invalid. Received: " + tag);
                // Index 145: item_brand_picker uses BrandItemBinding.
                case  145:
                    if ("layout/item_brand_picker_0".equals(tag)) {
                        return new BrandItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_brand_picker is invalid. Received: " + tag);
                // Index 146: item_category_list is bound by CategoryItemBinding4.
                case  146:
                    if ("layout/item_category_list_0".equals(tag)) {
                        return new CategoryItemBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category_list is invalid. Received: " + tag);
                // Index 147: item_category_selector returns CategoryItemBinding5.
                case  147:
                    if ("layout/item_category_selector_0".equals(tag)) {
                        return new CategoryItemBinding5(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category_selector is invalid. Received: " + tag);
                // Index 148: item_chip_motif_issue uses ChipBinding5.
                case  148:
                    if ("layout/item_chip_motif_issue_0".equals(tag)) {
                        return new ChipBinding5(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chip_motif_issue is invalid. Received: " + tag);
                // Index 149: item_chip_order_reason is bound by ChipItemBinding.
                case  149:
                    if ("layout/item_chip_order_reason_0".equals(tag)) {
                        return new ChipItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chip_order_reason is invalid. Received: " + tag);
                // Index 150 closes block 2: (150 - 1) / 50 = 2. item_choice_annonce_send_offre
                // returns OfferCardBinding.
                case  150:
                    if ("layout/item_choice_annonce_send_offre_0".equals(tag)) {
                        return new OfferCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_choice_annonce_send_offre is invalid. Received: " + tag);
        }
        // Reached only for an index outside 101 to 150, which getDataBinder never passes here; a
        // direct call with such an index gets null.
        return null;
    }

    /**
     * Handles block 3, indices 151 to 200, every one an item_ layout from item_city to
     * item_meta_chip. Like bindingsFirst, it expects the non-null tag that getDataBinder has
     * already checked and returns null for an index it does not list.
     */
    public final ViewDataBinding bindingsSecond(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
                // Index 151: (151 - 1) / 50 = 3. item_city is bound by CityItemBinding.
                case  151:
                    if ("layout/item_city_0".equals(tag)) {
                        return new CityItemBinding(bindingComponent, view);
                    }
                    // Example: a view tagged "layout/item_city_picker_0" but passed with
                    // R.layout.item_city fails here, and the message shows that tag.
                    throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
                // Index 152: item_city_picker uses CityItemBinding3.
                case  152:
                    if ("layout/item_city_picker_0".equals(tag)) {
                        return new CityItemBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_city_picker is invalid. Received: " + tag);
                // Index 153: item_co_host_event returns ItemPeopleBinding.
                case  153:
                    if ("layout/item_co_host_event_0".equals(tag)) {
                        return new ItemPeopleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_co_host_event is invalid. Received: " + tag);
                // Index 154: item_co_host_resume_footer is bound by CountCardBinding.
                case  154:
                    if ("layout/item_co_host_resume_footer_0".equals(tag)) {
                        return new CountCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_co_host_resume_footer is invalid. Received: " + tag);
                // Index 155: item_coupon uses CouponItemBinding2.
                case  155:
                    if ("layout/item_coupon_0".equals(tag)) {
                        return new CouponItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
                // Index 156: item_critere returns AnnonceMetaBinding3.
                case  156:
                    if ("layout/item_critere_0".equals(tag)) {
                        return new AnnonceMetaBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_critere is invalid. Received: " + tag);
                // Index 157: item_custom_incoming_voice_message is bound by MessageItemBinding2.
                case  157:
                    if ("layout/item_custom_incoming_voice_message_0".equals(tag)) {
                        return new MessageItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_custom_incoming_voice_message is invalid. Received: " + tag);
                // Index 158: item_custom_outcoming_image_message uses MessageItemBinding3.
                case  158:
                    if ("layout/item_custom_outcoming_image_message_0".equals(tag)) {
                        return new MessageItemBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_custom_outcoming_image_message is invalid. Received: " + tag);
                // Index 159: item_custom_outcoming_text_message returns MessageBinding2.
                case  159:
                    if ("layout/item_custom_outcoming_text_message_0".equals(tag)) {
                        return new MessageBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_custom_outcoming_text_message is invalid. Received: " + tag);
                // Index 160: item_custom_outcoming_voice_message is bound by MessageAudioBinding2;
                // the incoming voice layout at 157 uses a different class.
                case  160:
                    if ("layout/item_custom_outcoming_voice_message_0".equals(tag)) {
                        return new MessageAudioBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_custom_outcoming_voice_message is invalid. Received: " + tag);
                // Index 161: item_dark_corner_banner uses ImageViewBinding.
                case  161:
                    if ("layout/item_dark_corner_banner_0".equals(tag)) {
                        return new ImageViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dark_corner_banner is invalid. Received: " + tag);
                // Index 162: item_deliver_pick returns DeliverItemBinding.
                case  162:
                    if ("layout/item_deliver_pick_0".equals(tag)) {
                        return new DeliverItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deliver_pick is invalid. Received: " + tag);
                // Index 163: item_deliver_resume is bound by DeliverCardBinding2.
                case  163:
                    if ("layout/item_deliver_resume_0".equals(tag)) {
                        return new DeliverCardBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deliver_resume is invalid. Received: " + tag);
                // Index 164: item_delivery_address uses DeliveryAddressItemBinding2.
                case  164:
                    if ("layout/item_delivery_address_0".equals(tag)) {
                        return new DeliveryAddressItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_delivery_address is invalid. Received: " + tag);
                // Index 165: item_delivery_compagnies returns MediaItemBinding3.
                case  165:
                    if ("layout/item_delivery_compagnies_0".equals(tag)) {
                        return new MediaItemBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_delivery_compagnies is invalid. Received: " + tag);
                // Index 166: item_delivery_companie is bound by ItemDeliveryBinding; its tag
                // differs from the one for 165 by a few letters, and only the exact string is
                // accepted.
                case  166:
                    if ("layout/item_delivery_companie_0".equals(tag)) {
                        return new ItemDeliveryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_delivery_companie is invalid. Received: " + tag);
                // Index 167: item_event_add_new_home uses EventItemBinding2.
                case  167:
                    if ("layout/item_event_add_new_home_0".equals(tag)) {
                        return new EventItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_event_add_new_home is invalid. Received: " + tag);
                // Index 168: item_event_new_home returns EventItemBinding4.
                case  168:
                    if ("layout/item_event_new_home_0".equals(tag)) {
                        return new EventItemBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_event_new_home is invalid. Received: " + tag);
                // Index 169: item_fav_annonce is bound by AnnonceCardBinding15.
                case  169:
                    if ("layout/item_fav_annonce_0".equals(tag)) {
                        return new AnnonceCardBinding15(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fav_annonce is invalid. Received: " + tag);
                // Index 170: item_feed_ad uses FeedBannerBinding.
                case  170:
                    if ("layout/item_feed_ad_0".equals(tag)) {
                        return new FeedBannerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_ad is invalid. Received: " + tag);
                // Index 171: item_feed_annonce returns AnnonceFeedBinding.
                case  171:
                    if ("layout/item_feed_annonce_0".equals(tag)) {
                        return new AnnonceFeedBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_annonce is invalid. Received: " + tag);
                // Index 172: item_feed_annonce_image_double is bound by MediaPairBinding; the
                // single and triple variants at 173 and 174 have their own classes.
                case  172:
                    if ("layout/item_feed_annonce_image_double_0".equals(tag)) {
                        return new MediaPairBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_annonce_image_double is invalid. Received: " + tag);
                // Index 173: item_feed_annonce_image_single uses MediaImageBinding.
                case  173:
                    if ("layout/item_feed_annonce_image_single_0".equals(tag)) {
                        return new MediaImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_annonce_image_single is invalid. Received: " + tag);
                // Index 174: item_feed_annonce_image_triple returns MediaThumbsBinding.
                case  174:
                    if ("layout/item_feed_annonce_image_triple_0".equals(tag)) {
                        return new MediaThumbsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_annonce_image_triple is invalid. Received: " + tag);
                // Index 175: item_feed_brand is bound by FeedItemBinding3.
                case  175:
                    if ("layout/item_feed_brand_0".equals(tag)) {
                        return new FeedItemBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_brand is invalid. Received: " + tag);
                // Index 176: item_feed_brand_item uses BrandCardBinding.
                case  176:
                    if ("layout/item_feed_brand_item_0".equals(tag)) {
                        return new BrandCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_brand_item is invalid. Received: " + tag);
                // Index 177: item_feed_most_search returns FeedItemBinding4.
                case  177:
                    if ("layout/item_feed_most_search_0".equals(tag)) {
                        return new FeedItemBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_most_search is invalid. Received: " + tag);
                // Index 178: item_feed_recom_annonce is bound by AnnonceCardBinding13.
                case  178:
                    if ("layout/item_feed_recom_annonce_0".equals(tag)) {
                        return new AnnonceCardBinding13(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_recom_annonce is invalid. Received: " + tag);
                // Index 179: item_feed_recommendation uses ItemFeedBinding3.
                case  179:
                    if ("layout/item_feed_recommendation_0".equals(tag)) {
                        return new ItemFeedBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_recommendation is invalid. Received: " + tag);
                // Index 180: item_feed_sell returns FeedItemBinding6.
                case  180:
                    if ("layout/item_feed_sell_0".equals(tag)) {
                        return new FeedItemBinding6(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_sell is invalid. Received: " + tag);
                // Index 181: item_feed_story is bound by FeedLoadingBinding.
                case  181:
                    if ("layout/item_feed_story_0".equals(tag)) {
                        return new FeedLoadingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_story is invalid. Received: " + tag);
                // Index 182: item_feed_user uses FeedItemBinding7.
                case  182:
                    if ("layout/item_feed_user_0".equals(tag)) {
                        return new FeedItemBinding7(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_user is invalid. Received: " + tag);
                // Index 183: item_filter_category returns CategoryItemBindingImpl.
                case  183:
                    if ("layout/item_filter_category_0".equals(tag)) {
                        return new CategoryItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_category is invalid. Received: " + tag);
                // Index 184: item_filter_district is bound by DistrictItemBinding.
                case  184:
                    if ("layout/item_filter_district_0".equals(tag)) {
                        return new DistrictItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_district is invalid. Received: " + tag);
                // Index 185: item_filter_meta uses ChipGroupBinding, and item_filter_meta_item at
                // 186 uses ChipBinding3.
                case  185:
                    if ("layout/item_filter_meta_0".equals(tag)) {
                        return new ChipGroupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_meta is invalid. Received: " + tag);
                // Index 186: item_filter_meta_item, bound by ChipBinding3.
                case  186:
                    if ("layout/item_filter_meta_item_0".equals(tag)) {
                        return new ChipBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_meta_item is invalid. Received: " + tag);
                // Index 187: item_filter_region is bound by RegionItemBinding.
                case  187:
                    if ("layout/item_filter_region_0".equals(tag)) {
                        return new RegionItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_region is invalid. Received: " + tag);
                // Index 188: item_filter_subcategory uses CategoryRadioBinding2, while
                // item_subcategory_selector at 244 uses CategoryRadioBindingImpl.
                case  188:
                    if ("layout/item_filter_subcategory_0".equals(tag)) {
                        return new CategoryRadioBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_subcategory is invalid. Received: " + tag);
                // Index 189: item_find_location returns ButtonBinding.
                case  189:
                    if ("layout/item_find_location_0".equals(tag)) {
                        return new ButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_find_location is invalid. Received: " + tag);
                // Index 190: item_following is bound by UserItemBinding.
                case  190:
                    if ("layout/item_following_0".equals(tag)) {
                        return new UserItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_following is invalid. Received: " + tag);
                // Index 191: item_group_letter uses SimpleTextBinding.
                case  191:
                    if ("layout/item_group_letter_0".equals(tag)) {
                        return new SimpleTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_letter is invalid. Received: " + tag);
                // Index 192: item_home_category returns ItemCategoryBinding2.
                case  192:
                    if ("layout/item_home_category_0".equals(tag)) {
                        return new ItemCategoryBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
                // Index 193: item_home_debatre is bound by AnnonceItemBinding8.
                case  193:
                    if ("layout/item_home_debatre_0".equals(tag)) {
                        return new AnnonceItemBinding8(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_debatre is invalid. Received: " + tag);
                // Index 194: item_issue uses IssueItemBinding2.
                case  194:
                    if ("layout/item_issue_0".equals(tag)) {
                        return new IssueItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_issue is invalid. Received: " + tag);
                // Index 195: item_issue_incoming returns MessageIssueBinding3, and
                // item_issue_outcoming at 196 returns MessageItemBindingImpl.
                case  195:
                    if ("layout/item_issue_incoming_0".equals(tag)) {
                        return new MessageIssueBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_issue_incoming is invalid. Received: " + tag);
                // Index 196: item_issue_outcoming, bound by MessageItemBindingImpl.
                case  196:
                    if ("layout/item_issue_outcoming_0".equals(tag)) {
                        return new MessageItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_issue_outcoming is invalid. Received: " + tag);
                // Index 197: item_location uses SelectableItemBinding.
                case  197:
                    if ("layout/item_location_0".equals(tag)) {
                        return new SelectableItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
                // Index 198: item_mes_ventes returns OrderCardBinding.
                case  198:
                    if ("layout/item_mes_ventes_0".equals(tag)) {
                        return new OrderCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mes_ventes is invalid. Received: " + tag);
                // Index 199: item_message_list is bound by DialogItemBinding.
                case  199:
                    if ("layout/item_message_list_0".equals(tag)) {
                        return new DialogItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
                // Index 200 closes block 3: (200 - 1) / 50 = 3. item_meta_chip uses MetaBinding3.
                case  200:
                    if ("layout/item_meta_chip_0".equals(tag)) {
                        return new MetaBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_meta_chip is invalid. Received: " + tag);
        }
        // Null only for an index outside 151 to 200, which getDataBinder never passes here.
        return null;
    }

    /**
     * Handles block 4, indices 201 to 250, from item_nearest_offer to item_user_annonce, with the
     * same contract as the other block methods: non-null tag expected, a new binding or an
     * exception for a listed index, null for any other.
     */
    public final ViewDataBinding bindingsThird(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
                // Index 201: (201 - 1) / 50 = 4. item_nearest_offer is bound by
                // AnnonceItemBinding5.
                case  201:
                    if ("layout/item_nearest_offer_0".equals(tag)) {
                        return new AnnonceItemBinding5(bindingComponent, view);
                    }
                    // Example: a view tagged "layout/fragment_nearest_offer_0" but passed with
                    // R.layout.item_nearest_offer fails here, since the two layouts have different
                    // tags.
                    throw new IllegalArgumentException("The tag for item_nearest_offer is invalid. Received: " + tag);
                // Index 202: item_new_delivery_adress uses AddressItemBinding.
                case  202:
                    if ("layout/item_new_delivery_adress_0".equals(tag)) {
                        return new AddressItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_new_delivery_adress is invalid. Received: " + tag);
                // Index 203: item_new_home_astuce returns SecurityTipItemBinding.
                case  203:
                    if ("layout/item_new_home_astuce_0".equals(tag)) {
                        return new SecurityTipItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_new_home_astuce is invalid. Received: " + tag);
                // Index 204: item_new_paiement_method is bound by PaymentMethodItemBinding2, and
                // item_payment_method at 213 by PaymentMethodItemBinding.
                case  204:
                    if ("layout/item_new_paiement_method_0".equals(tag)) {
                        return new PaymentMethodItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_new_paiement_method is invalid. Received: " + tag);
                // Index 205: item_notification returns NotificationItemBindingImpl.
                case  205:
                    if ("layout/item_notification_0".equals(tag)) {
                        return new NotificationItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
                // Index 206: item_notification_group uses TextItemBinding.
                case  206:
                    if ("layout/item_notification_group_0".equals(tag)) {
                        return new TextItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notification_group is invalid. Received: " + tag);
                // Index 207: item_offer is bound by OfferItemBinding11.
                case  207:
                    if ("layout/item_offer_0".equals(tag)) {
                        return new OfferItemBinding11(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_offer is invalid. Received: " + tag);
                // Index 208: item_offer_group returns TextBinding3.
                case  208:
                    if ("layout/item_offer_group_0".equals(tag)) {
                        return new TextBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_offer_group is invalid. Received: " + tag);
                // Index 209: item_offre_decision uses OfferItemBindingImpl; offre here and offer
                // at 207 are separate tags, each matched only exactly.
                case  209:
                    if ("layout/item_offre_decision_0".equals(tag)) {
                        return new OfferItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_offre_decision is invalid. Received: " + tag);
                // Index 210: item_offre_incoming is bound by OfferItemBinding3.
                case  210:
                    if ("layout/item_offre_incoming_0".equals(tag)) {
                        return new OfferItemBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_offre_incoming is invalid. Received: " + tag);
                // Index 211: item_offre_outcoming returns OfferItemBinding6.
                case  211:
                    if ("layout/item_offre_outcoming_0".equals(tag)) {
                        return new OfferItemBinding6(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_offre_outcoming is invalid. Received: " + tag);
                // Index 212: item_order_list uses OrderItemBinding2.
                case  212:
                    if ("layout/item_order_list_0".equals(tag)) {
                        return new OrderItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
                // Index 213: item_payment_method is bound by PaymentMethodItemBinding.
                case  213:
                    if ("layout/item_payment_method_0".equals(tag)) {
                        return new PaymentMethodItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
                // Index 214: item_people_follow_list returns UserCardBinding3.
                case  214:
                    if ("layout/item_people_follow_list_0".equals(tag)) {
                        return new UserCardBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_people_follow_list is invalid. Received: " + tag);
                // Index 215: item_product_discount uses AnnonceCardBinding9.
                case  215:
                    if ("layout/item_product_discount_0".equals(tag)) {
                        return new AnnonceCardBinding9(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_product_discount is invalid. Received: " + tag);
                // Index 216: item_product_picker is bound by AnnonceCheckItemBinding.
                case  216:
                    if ("layout/item_product_picker_0".equals(tag)) {
                        return new AnnonceCheckItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_product_picker is invalid. Received: " + tag);
                // Index 217: item_products_of_coupon_selected returns AnnonceChipBinding2.
                case  217:
                    if ("layout/item_products_of_coupon_selected_0".equals(tag)) {
                        return new AnnonceChipBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_products_of_coupon_selected is invalid. Received: " + tag);
                // Index 218: item_rating uses RatingItemBindingImpl, while item_rating_user_detail
                // at 219 uses ItemRatingBinding2.
                case  218:
                    if ("layout/item_rating_0".equals(tag)) {
                        return new RatingItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rating is invalid. Received: " + tag);
                // Index 219: item_rating_user_detail, bound by ItemRatingBinding2.
                case  219:
                    if ("layout/item_rating_user_detail_0".equals(tag)) {
                        return new ItemRatingBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rating_user_detail is invalid. Received: " + tag);
                // Index 220: item_recent_annonce_grid is bound by AnnonceItemBinding9.
                case  220:
                    if ("layout/item_recent_annonce_grid_0".equals(tag)) {
                        return new AnnonceItemBinding9(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recent_annonce_grid is invalid. Received: " + tag);
                // Index 221: item_recent_sell returns AnnonceThumbBinding.
                case  221:
                    if ("layout/item_recent_sell_0".equals(tag)) {
                        return new AnnonceThumbBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recent_sell is invalid. Received: " + tag);
                // Index 222: item_recent_user uses UserCardBindingImpl.
                case  222:
                    if ("layout/item_recent_user_0".equals(tag)) {
                        return new UserCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recent_user is invalid. Received: " + tag);
                // Index 223: item_recent_view_annonce is bound by RecentAnnonceBinding2.
                case  223:
                    if ("layout/item_recent_view_annonce_0".equals(tag)) {
                        return new RecentAnnonceBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recent_view_annonce is invalid. Received: " + tag);
                // Index 224: item_recipient returns RecipientBinding.
                case  224:
                    if ("layout/item_recipient_0".equals(tag)) {
                        return new RecipientBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recipient is invalid. Received: " + tag);
                // Index 225: item_recommendation_chip uses AnnonceCardBinding5.
                case  225:
                    if ("layout/item_recommendation_chip_0".equals(tag)) {
                        return new AnnonceCardBinding5(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommendation_chip is invalid. Received: " + tag);
                // Index 226: item_resume_media is bound by ThumbnailCardBinding.
                case  226:
                    if ("layout/item_resume_media_0".equals(tag)) {
                        return new ThumbnailCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_resume_media is invalid. Received: " + tag);
                // Index 227: item_resume_meta returns MetaItemBinding.
                case  227:
                    if ("layout/item_resume_meta_0".equals(tag)) {
                        return new MetaItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_resume_meta is invalid. Received: " + tag);
                // Index 228: item_search_chip uses SearchChipBinding.
                case  228:
                    if ("layout/item_search_chip_0".equals(tag)) {
                        return new SearchChipBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_chip is invalid. Received: " + tag);
                // Index 229: item_search_result is bound by AnnonceCardBinding11.
                case  229:
                    if ("layout/item_search_result_0".equals(tag)) {
                        return new AnnonceCardBinding11(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
                // Index 230: item_send_to_people returns OfferItemBinding10.
                case  230:
                    if ("layout/item_send_to_people_0".equals(tag)) {
                        return new OfferItemBinding10(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_send_to_people is invalid. Received: " + tag);
                // Index 231: the four item_shimmer_ layouts, 231 to 234, each have their own
                // class; item_shimmer_category returns ThumbnailItemBindingImpl.
                case  231:
                    if ("layout/item_shimmer_category_0".equals(tag)) {
                        return new ThumbnailItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_shimmer_category is invalid. Received: " + tag);
                // Index 232: item_shimmer_grid uses ItemThumbnailBinding.
                case  232:
                    if ("layout/item_shimmer_grid_0".equals(tag)) {
                        return new ItemThumbnailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_shimmer_grid is invalid. Received: " + tag);
                // Index 233: item_shimmer_list is bound by ThumbnailItemBinding.
                case  233:
                    if ("layout/item_shimmer_list_0".equals(tag)) {
                        return new ThumbnailItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_shimmer_list is invalid. Received: " + tag);
                // Index 234: item_shimmer_message returns DialogItemBinding2.
                case  234:
                    if ("layout/item_shimmer_message_0".equals(tag)) {
                        return new DialogItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_shimmer_message is invalid. Received: " + tag);
                // Index 235: item_slider uses ImageItemBindingImpl.
                case  235:
                    if ("layout/item_slider_0".equals(tag)) {
                        return new ImageItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_slider is invalid. Received: " + tag);
                // Index 236: item_small_chip is bound by CategoryItemBinding2.
                case  236:
                    if ("layout/item_small_chip_0".equals(tag)) {
                        return new CategoryItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_small_chip is invalid. Received: " + tag);
                // Index 237: item_special_offer returns SpecialOfferBinding2.
                case  237:
                    if ("layout/item_special_offer_0".equals(tag)) {
                        return new SpecialOfferBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_special_offer is invalid. Received: " + tag);
                // Index 238: item_story_feed uses StoryItemBinding2, and item_story_list at 241
                // uses StoryItemBinding4.
                case  238:
                    if ("layout/item_story_feed_0".equals(tag)) {
                        return new StoryItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_story_feed is invalid. Received: " + tag);
                // Index 239: item_story_footer is bound by StoryBinding2.
                case  239:
                    if ("layout/item_story_footer_0".equals(tag)) {
                        return new StoryBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_story_footer is invalid. Received: " + tag);
                // Index 240: item_story_header returns CreateStoryBinding2.
                case  240:
                    if ("layout/item_story_header_0".equals(tag)) {
                        return new CreateStoryBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_story_header is invalid. Received: " + tag);
                // Index 241: item_story_list, bound by StoryItemBinding4.
                case  241:
                    if ("layout/item_story_list_0".equals(tag)) {
                        return new StoryItemBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_story_list is invalid. Received: " + tag);
                // Index 242: item_story_product uses StoryProductItemBinding.
                case  242:
                    if ("layout/item_story_product_0".equals(tag)) {
                        return new StoryProductItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_story_product is invalid. Received: " + tag);
                // Index 243: item_sub_category is bound by CategoryItemBinding6.
                case  243:
                    if ("layout/item_sub_category_0".equals(tag)) {
                        return new CategoryItemBinding6(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sub_category is invalid. Received: " + tag);
                // Index 244: item_subcategory_selector returns CategoryRadioBindingImpl.
                case  244:
                    if ("layout/item_subcategory_selector_0".equals(tag)) {
                        return new CategoryRadioBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_subcategory_selector is invalid. Received: " + tag);
                // Index 245: item_testimonial uses TestimonialItemBinding.
                case  245:
                    if ("layout/item_testimonial_0".equals(tag)) {
                        return new TestimonialItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_testimonial is invalid. Received: " + tag);
                // Index 246: item_testimonial_add is bound by ItemButtonBinding.
                case  246:
                    if ("layout/item_testimonial_add_0".equals(tag)) {
                        return new ItemButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_testimonial_add is invalid. Received: " + tag);
                // Index 247: item_transaction returns TransactionItemBinding.
                case  247:
                    if ("layout/item_transaction_0".equals(tag)) {
                        return new TransactionItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
                // Index 248: item_tuto_list uses TutoItemBindingImpl.
                case  248:
                    if ("layout/item_tuto_list_0".equals(tag)) {
                        return new TutoItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tuto_list is invalid. Received: " + tag);
                // Index 249: item_update_annonce_send_offer is bound by OfferItemBinding4.
                case  249:
                    if ("layout/item_update_annonce_send_offer_0".equals(tag)) {
                        return new OfferItemBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_update_annonce_send_offer is invalid. Received: " + tag);
                // Index 250 closes block 4: (250 - 1) / 50 = 4. item_user_annonce returns
                // AnnonceCardBinding3.
                case  250:
                    if ("layout/item_user_annonce_0".equals(tag)) {
                        return new AnnonceCardBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_annonce is invalid. Received: " + tag);
        }
        // Null only for an index outside 201 to 250.
        return null;
    }

    /**
     * Handles block 5, indices 251 to 282: the last item_user entries and all layout_, list_,
     * meta_, page_ and raw_ layouts. It holds 32 cases, so an index from 283 to 300 would also be
     * routed here and get null.
     */
    public final ViewDataBinding bindingsFourth(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
                // Index 251: (251 - 1) / 50 = 5. item_user_event is bound by EventItemBinding.
                case  251:
                    if ("layout/item_user_event_0".equals(tag)) {
                        return new EventItemBinding(bindingComponent, view);
                    }
                    // Example: a view tagged "layout/activity_user_event_list_0" but passed with
                    // R.layout.item_user_event fails here with that tag in the message.
                    throw new IllegalArgumentException("The tag for item_user_event is invalid. Received: " + tag);
                // Index 252: item_user_grid uses UserRatingBinding3.
                case  252:
                    if ("layout/item_user_grid_0".equals(tag)) {
                        return new UserRatingBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_grid is invalid. Received: " + tag);
                // Index 253: item_user_grid_list_search_result returns UserCardBinding4.
                case  253:
                    if ("layout/item_user_grid_list_search_result_0".equals(tag)) {
                        return new UserCardBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_grid_list_search_result is invalid. Received: " + tag);
                // Index 254: item_user_offer is bound by OfferCardBinding2; the accepted and
                // refused variants at 255 and 256 have separate classes.
                case  254:
                    if ("layout/item_user_offer_0".equals(tag)) {
                        return new OfferCardBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_offer is invalid. Received: " + tag);
                // Index 255: item_user_offer_accepted uses OfferItemBinding8.
                case  255:
                    if ("layout/item_user_offer_accepted_0".equals(tag)) {
                        return new OfferItemBinding8(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_offer_accepted is invalid. Received: " + tag);
                // Index 256: item_user_offer_refused returns OfferDecisionBinding.
                case  256:
                    if ("layout/item_user_offer_refused_0".equals(tag)) {
                        return new OfferDecisionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_offer_refused is invalid. Received: " + tag);
                // Index 257: item_user_pref_edit is bound by PreferenceButtonBindingImpl.
                case  257:
                    if ("layout/item_user_pref_edit_0".equals(tag)) {
                        return new PreferenceButtonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_pref_edit is invalid. Received: " + tag);
                // Index 258: item_user_preference uses ItemPreferenceBinding.
                case  258:
                    if ("layout/item_user_preference_0".equals(tag)) {
                        return new ItemPreferenceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_preference is invalid. Received: " + tag);
                // Index 259: item_user_rating_stats returns RatingStatBinding2.
                case  259:
                    if ("layout/item_user_rating_stats_0".equals(tag)) {
                        return new RatingStatBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_rating_stats is invalid. Received: " + tag);
                // Index 260: item_user_subscribe is bound by UserItemBinding2.
                case  260:
                    if ("layout/item_user_subscribe_0".equals(tag)) {
                        return new UserItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_subscribe is invalid. Received: " + tag);
                // Index 261, the last item_ layout: item_users_list_send_offer returns
                // UserFriendItemBindingImpl.
                case  261:
                    if ("layout/item_users_list_send_offer_0".equals(tag)) {
                        return new UserFriendItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_users_list_send_offer is invalid. Received: " + tag);
                // Index 262: layout_annonce_image_count uses AdItemBinding.
                case  262:
                    if ("layout/layout_annonce_image_count_0".equals(tag)) {
                        return new AdItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_annonce_image_count is invalid. Received: " + tag);
                // Index 263: layout_annonce_listing is bound by AnnonceListBinding4.
                case  263:
                    if ("layout/layout_annonce_listing_0".equals(tag)) {
                        return new AnnonceListBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_annonce_listing is invalid. Received: " + tag);
                // Index 264: layout_best_category_loading returns ShimmerLoadingBinding.
                case  264:
                    if ("layout/layout_best_category_loading_0".equals(tag)) {
                        return new ShimmerLoadingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_best_category_loading is invalid. Received: " + tag);
                // Index 265: layout_buy_product_process uses ChoiceStepsBinding, while
                // layout_sell_product_process at 270 uses ChoiceGuidesBindingImpl.
                case  265:
                    if ("layout/layout_buy_product_process_0".equals(tag)) {
                        return new ChoiceStepsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_buy_product_process is invalid. Received: " + tag);
                // Index 266: layout_card_filter is bound by SortFilterBinding.
                case  266:
                    if ("layout/layout_card_filter_0".equals(tag)) {
                        return new SortFilterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_card_filter is invalid. Received: " + tag);
                // Index 267: layout_category_loading returns ShimmerBinding3.
                case  267:
                    if ("layout/layout_category_loading_0".equals(tag)) {
                        return new ShimmerBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_category_loading is invalid. Received: " + tag);
                // Index 268: layout_feed_loading uses ShimmerLoadingBinding3.
                case  268:
                    if ("layout/layout_feed_loading_0".equals(tag)) {
                        return new ShimmerLoadingBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_feed_loading is invalid. Received: " + tag);
                // Index 269: layout_progress_small is bound by AnnonceItemBinding7.
                case  269:
                    if ("layout/layout_progress_small_0".equals(tag)) {
                        return new AnnonceItemBinding7(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_progress_small is invalid. Received: " + tag);
                // Index 270: layout_sell_product_process, bound by ChoiceGuidesBindingImpl.
                case  270:
                    if ("layout/layout_sell_product_process_0".equals(tag)) {
                        return new ChoiceGuidesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_sell_product_process is invalid. Received: " + tag);
                // Index 271: the binding for layout_user_card takes an array of root views, so the
                // single view is wrapped in a one-element array; the View[] overload of
                // getDataBinder builds the same class from a caller's array.
                case  271:
                    if ("layout/layout_user_card_0".equals(tag)) {
                        return new ProfileContentBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_user_card is invalid. Received: " + tag);
                // Index 272: list_item uses TextBinding2.
                case  272:
                    if ("layout/list_item_0".equals(tag)) {
                        return new TextBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
                // Index 273: meta_type_bool is bound by MetaItemBinding2.
                case  273:
                    if ("layout/meta_type_bool_0".equals(tag)) {
                        return new MetaItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for meta_type_bool is invalid. Received: " + tag);
                // Index 274: meta_type_select returns MetaFieldBindingImpl, and meta_type_text at
                // 275 returns MetaFieldBinding.
                case  274:
                    if ("layout/meta_type_select_0".equals(tag)) {
                        return new MetaFieldBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for meta_type_select is invalid. Received: " + tag);
                // Index 275: meta_type_text, bound by MetaFieldBinding.
                case  275:
                    if ("layout/meta_type_text_0".equals(tag)) {
                        return new MetaFieldBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for meta_type_text is invalid. Received: " + tag);
                // Index 276: page_delivery uses DeliveryOptionsBinding.
                case  276:
                    if ("layout/page_delivery_0".equals(tag)) {
                        return new DeliveryOptionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for page_delivery is invalid. Received: " + tag);
                // Index 277: page_image is bound by ImageGalleryBinding.
                case  277:
                    if ("layout/page_image_0".equals(tag)) {
                        return new ImageGalleryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for page_image is invalid. Received: " + tag);
                // Index 278: page_main returns AnnonceFormBinding6; page_price at 279 returns
                // AnnonceFormBinding5, and activity_annonce at 1 returns AnnonceFormBinding.
                case  278:
                    if ("layout/page_main_0".equals(tag)) {
                        return new AnnonceFormBinding6(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for page_main is invalid. Received: " + tag);
                case  279:
                    if ("layout/page_price_0".equals(tag)) {
                        return new AnnonceFormBinding5(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for page_price is invalid. Received: " + tag);
                // Index 280: page_resume uses AnnonceDetailBinding10.
                case  280:
                    if ("layout/page_resume_0".equals(tag)) {
                        return new AnnonceDetailBinding10(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for page_resume is invalid. Received: " + tag);
                // Index 281: raw_article is bound by AnnonceCardBinding12.
                case  281:
                    if ("layout/raw_article_0".equals(tag)) {
                        return new AnnonceCardBinding12(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for raw_article is invalid. Received: " + tag);
                // Index 282, the highest: (282 - 1) / 50 = 5. raw_stories returns
                // StorieItemBinding.
                case  282:
                    if ("layout/raw_stories_0".equals(tag)) {
                        return new StorieItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for raw_stories is invalid. Received: " + tag);
        }
        // Null for an index outside 251 to 282.
        return null;
    }

    /**
     * Names of the BR ids, as convertBrIdToString gives them.
     */
    public static class InnerBrLookup {
        /**
         * One entry, hence capacity 1. BR._all is the id data binding uses for a change to every
         * property, and its name is the only one convertBrIdToString can return.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(BR._all, "_all");
        }
    }

    /**
     * Reverse table for getLayoutId: maps each tag string the switches accept to the R.layout id
     * that layoutIds is keyed on. Its 282 entries pair one to one with layoutIds, and each key
     * must be spelled exactly like the string in the matching case, or getLayoutId and
     * getDataBinder disagree about the layout.
     */
    public static class LayoutIdLookup {
        /**
         * Keys are tag strings, values are R.layout ids; the capacity of 282 matches the number of
         * puts below.
         */
        public static final HashMap<String, Integer> layoutNames = new HashMap<String, Integer>(282);

        static {
            // Same alphabetical order as layoutIds, so the nth put here pairs with index n there:
            // this key belongs to index 1.
            layoutNames.put("layout/activity_annonce_0", R.layout.activity_annonce);
            layoutNames.put("layout/activity_annonce_detail_0", R.layout.activity_annonce_detail);
            layoutNames.put("layout/activity_annonce_list_0", R.layout.activity_annonce_list);
            layoutNames.put("layout/activity_author_annonce_0", R.layout.activity_author_annonce);
            layoutNames.put("layout/activity_brand_annonce_list_0", R.layout.activity_brand_annonce_list);
            layoutNames.put("layout/activity_category_0", R.layout.activity_category);
            layoutNames.put("layout/activity_category_list_0", R.layout.activity_category_list);
            layoutNames.put("layout/activity_checkout_0", R.layout.activity_checkout);
            layoutNames.put("layout/activity_choice_annonces_send_offer_0", R.layout.activity_choice_annonces_send_offer);
            layoutNames.put("layout/activity_coupon_0", R.layout.activity_coupon);
            layoutNames.put("layout/activity_create_story_0", R.layout.activity_create_story);
            layoutNames.put("layout/activity_delivery_adress_0", R.layout.activity_delivery_adress);
            layoutNames.put("layout/activity_detail_tutorial_0", R.layout.activity_detail_tutorial);
            layoutNames.put("layout/activity_fav_annonce_0", R.layout.activity_fav_annonce);
            layoutNames.put("layout/activity_feed_stories_0", R.layout.activity_feed_stories);
            layoutNames.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
            layoutNames.put("layout/activity_help_center_0", R.layout.activity_help_center);
            layoutNames.put("layout/activity_issue_0", R.layout.activity_issue);
            layoutNames.put("layout/activity_issue_message_0", R.layout.activity_issue_message);
            layoutNames.put("layout/activity_issues_list_0", R.layout.activity_issues_list);
            layoutNames.put("layout/activity_licences_0", R.layout.activity_licences);
            layoutNames.put("layout/activity_location_0", R.layout.activity_location);
            layoutNames.put("layout/activity_login_0", R.layout.activity_login);
            layoutNames.put("layout/activity_message_0", R.layout.activity_message);
            layoutNames.put("layout/activity_new_annonce_0", R.layout.activity_new_annonce);
            layoutNames.put("layout/activity_notification_0", R.layout.activity_notification);
            layoutNames.put("layout/activity_offer_detail_0", R.layout.activity_offer_detail);
            layoutNames.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
            layoutNames.put("layout/activity_otp_sign_in_0", R.layout.activity_otp_sign_in);
            layoutNames.put("layout/activity_password_setup_0", R.layout.activity_password_setup);
            layoutNames.put("layout/activity_payment_0", R.layout.activity_payment);
            layoutNames.put("layout/activity_people_follow_list_0", R.layout.activity_people_follow_list);
            layoutNames.put("layout/activity_product_feed_0", R.layout.activity_product_feed);
            layoutNames.put("layout/activity_recommanded_annonce_0", R.layout.activity_recommanded_annonce);
            layoutNames.put("layout/activity_register_0", R.layout.activity_register);
            layoutNames.put("layout/activity_seach_result_0", R.layout.activity_seach_result);
            layoutNames.put("layout/activity_search_0", R.layout.activity_search);
            layoutNames.put("layout/activity_share_0", R.layout.activity_share);
            layoutNames.put("layout/activity_stories_0", R.layout.activity_stories);
            layoutNames.put("layout/activity_story_article_selection_0", R.layout.activity_story_article_selection);
            layoutNames.put("layout/activity_story_details_0", R.layout.activity_story_details);
            layoutNames.put("layout/activity_subscription_0", R.layout.activity_subscription);
            layoutNames.put("layout/activity_transaction_0", R.layout.activity_transaction);
            layoutNames.put("layout/activity_tuto_list_0", R.layout.activity_tuto_list);
            layoutNames.put("layout/activity_user_0", R.layout.activity_user);
            layoutNames.put("layout/activity_user_annonce_detail_0", R.layout.activity_user_annonce_detail);
            layoutNames.put("layout/activity_user_detail_0", R.layout.activity_user_detail);
            layoutNames.put("layout/activity_user_event_list_0", R.layout.activity_user_event_list);
            layoutNames.put("layout/activity_user_order_list_0", R.layout.activity_user_order_list);
            layoutNames.put("layout/activity_user_profile_0", R.layout.activity_user_profile);
            // Index 51, the first of block 1.
            layoutNames.put("layout/activity_user_story_list_0", R.layout.activity_user_story_list);
            layoutNames.put("layout/activity_user_ventes_historique_0", R.layout.activity_user_ventes_historique);
            layoutNames.put("layout/activity_users_list_search_result_0", R.layout.activity_users_list_search_result);
            layoutNames.put("layout/activity_users_list_send_offer_0", R.layout.activity_users_list_send_offer);
            layoutNames.put("layout/activity_vente_detail_0", R.layout.activity_vente_detail);
            layoutNames.put("layout/chip_category_0", R.layout.chip_category);
            layoutNames.put("layout/dialog_add_new_adress_0", R.layout.dialog_add_new_adress);
            layoutNames.put("layout/dialog_annonce_discuss_0", R.layout.dialog_annonce_discuss);
            layoutNames.put("layout/dialog_annonce_sell_0", R.layout.dialog_annonce_sell);
            layoutNames.put("layout/dialog_avis_0", R.layout.dialog_avis);
            layoutNames.put("layout/dialog_avis_list_0", R.layout.dialog_avis_list);
            layoutNames.put("layout/dialog_avis_send_succes_0", R.layout.dialog_avis_send_succes);
            layoutNames.put("layout/dialog_category_filter_0", R.layout.dialog_category_filter);
            layoutNames.put("layout/dialog_coupon_item_0", R.layout.dialog_coupon_item);
            layoutNames.put("layout/dialog_coupon_send_0", R.layout.dialog_coupon_send);
            layoutNames.put("layout/dialog_create_coupon_0", R.layout.dialog_create_coupon);
            layoutNames.put("layout/dialog_delivery_address_0", R.layout.dialog_delivery_address);
            layoutNames.put("layout/dialog_district_0", R.layout.dialog_district);
            layoutNames.put("layout/dialog_feed_menu_0", R.layout.dialog_feed_menu);
            layoutNames.put("layout/dialog_invitation_0", R.layout.dialog_invitation);
            layoutNames.put("layout/dialog_issue_detail_0", R.layout.dialog_issue_detail);
            layoutNames.put("layout/dialog_issue_send_0", R.layout.dialog_issue_send);
            layoutNames.put("layout/dialog_issues_filter_0", R.layout.dialog_issues_filter);
            layoutNames.put("layout/dialog_location_picker_2_0", R.layout.dialog_location_picker_2);
            layoutNames.put("layout/dialog_mes_achats_filtre_0", R.layout.dialog_mes_achats_filtre);
            layoutNames.put("layout/dialog_mes_ventes_filtre_0", R.layout.dialog_mes_ventes_filtre);
            layoutNames.put("layout/dialog_offer_0", R.layout.dialog_offer);
            layoutNames.put("layout/dialog_offer_price_picker_0", R.layout.dialog_offer_price_picker);
            layoutNames.put("layout/dialog_offer_send_0", R.layout.dialog_offer_send);
            layoutNames.put("layout/dialog_payment_dialog_0", R.layout.dialog_payment_dialog);
            layoutNames.put("layout/dialog_phone_number_0", R.layout.dialog_phone_number);
            layoutNames.put("layout/dialog_product_picker_0", R.layout.dialog_product_picker);
            layoutNames.put("layout/dialog_promotion_0", R.layout.dialog_promotion);
            layoutNames.put("layout/dialog_rate_order_0", R.layout.dialog_rate_order);
            layoutNames.put("layout/dialog_recipient_detail_0", R.layout.dialog_recipient_detail);
            layoutNames.put("layout/dialog_retrait_0", R.layout.dialog_retrait);
            layoutNames.put("layout/dialog_share_0", R.layout.dialog_share);
            layoutNames.put("layout/dialog_signaler_story_0", R.layout.dialog_signaler_story);
            layoutNames.put("layout/dialog_sort_annonce_0", R.layout.dialog_sort_annonce);
            layoutNames.put("layout/dialog_story_menu_problems_0", R.layout.dialog_story_menu_problems);
            layoutNames.put("layout/dialog_transaction_filtre_0", R.layout.dialog_transaction_filtre);
            layoutNames.put("layout/dialog_update_annonces_send_offer_0", R.layout.dialog_update_annonces_send_offer);
            layoutNames.put("layout/dialog_user_offre_0", R.layout.dialog_user_offre);
            layoutNames.put("layout/dialog_vendor_product_picked_0", R.layout.dialog_vendor_product_picked);
            layoutNames.put("layout/fragment_account_0", R.layout.fragment_account);
            layoutNames.put("layout/fragment_astuce_securite_block_0", R.layout.fragment_astuce_securite_block);
            layoutNames.put("layout/fragment_base_user_orders_0", R.layout.fragment_base_user_orders);
            layoutNames.put("layout/fragment_base_user_subscribe_0", R.layout.fragment_base_user_subscribe);
            layoutNames.put("layout/fragment_best_category_0", R.layout.fragment_best_category);
            layoutNames.put("layout/fragment_brand_picker_0", R.layout.fragment_brand_picker);
            // Index 101, the first key whose layout is bound in bindingsFirst.
            layoutNames.put("layout/fragment_category_home_0", R.layout.fragment_category_home);
            layoutNames.put("layout/fragment_category_picker_0", R.layout.fragment_category_picker);
            layoutNames.put("layout/fragment_discount_0", R.layout.fragment_discount);
            layoutNames.put("layout/fragment_discus_0", R.layout.fragment_discus);
            layoutNames.put("layout/fragment_feed_0", R.layout.fragment_feed);
            layoutNames.put("layout/fragment_filter_0", R.layout.fragment_filter);
            layoutNames.put("layout/fragment_home_0", R.layout.fragment_home);
            layoutNames.put("layout/fragment_home_block_base_0", R.layout.fragment_home_block_base);
            layoutNames.put("layout/fragment_home_offer_0", R.layout.fragment_home_offer);
            layoutNames.put("layout/fragment_idea_0", R.layout.fragment_idea);
            layoutNames.put("layout/fragment_localisation_filter_0", R.layout.fragment_localisation_filter);
            layoutNames.put("layout/fragment_location_city_0", R.layout.fragment_location_city);
            layoutNames.put("layout/fragment_location_region_0", R.layout.fragment_location_region);
            layoutNames.put("layout/fragment_message_0", R.layout.fragment_message);
            layoutNames.put("layout/fragment_meta_selector_0", R.layout.fragment_meta_selector);
            layoutNames.put("layout/fragment_nearest_offer_0", R.layout.fragment_nearest_offer);
            layoutNames.put("layout/fragment_notification_0", R.layout.fragment_notification);
            layoutNames.put("layout/fragment_recent_0", R.layout.fragment_recent);
            layoutNames.put("layout/fragment_signal_annonce_0", R.layout.fragment_signal_annonce);
            layoutNames.put("layout/fragment_special_offer_0", R.layout.fragment_special_offer);
            layoutNames.put("layout/fragment_story_view_0", R.layout.fragment_story_view);
            layoutNames.put("layout/fragment_testimonial_block_0", R.layout.fragment_testimonial_block);
            layoutNames.put("layout/fragment_top_seller_0", R.layout.fragment_top_seller);
            layoutNames.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
            layoutNames.put("layout/fragment_wizard_categories_0", R.layout.fragment_wizard_categories);
            layoutNames.put("layout/fragment_wizard_social_media_brands_0", R.layout.fragment_wizard_social_media_brands);
            layoutNames.put("layout/fragment_wizard_social_media_categories_0", R.layout.fragment_wizard_social_media_categories);
            layoutNames.put("layout/fragment_wizard_social_media_complete_profile_0", R.layout.fragment_wizard_social_media_complete_profile);
            layoutNames.put("layout/fragment_wizzard_register_0", R.layout.fragment_wizzard_register);
            layoutNames.put("layout/home_bloc_fragment_loading_0", R.layout.home_bloc_fragment_loading);
            layoutNames.put("layout/item_annonce_grid_0", R.layout.item_annonce_grid);
            layoutNames.put("layout/item_annonce_grid_small_0", R.layout.item_annonce_grid_small);
            layoutNames.put("layout/item_annonce_image_0", R.layout.item_annonce_image);
            layoutNames.put("layout/item_annonce_list_0", R.layout.item_annonce_list);
            layoutNames.put("layout/item_annonce_most_search_0", R.layout.item_annonce_most_search);
            layoutNames.put("layout/item_annonce_sold_0", R.layout.item_annonce_sold);
            layoutNames.put("layout/item_annonce_storie_publish_0", R.layout.item_annonce_storie_publish);
            layoutNames.put("layout/item_annonce_trend_0", R.layout.item_annonce_trend);
            layoutNames.put("layout/item_astuce_securite_0", R.layout.item_astuce_securite);
            layoutNames.put("layout/item_avis_0", R.layout.item_avis);
            layoutNames.put("layout/item_avis_vente_0", R.layout.item_avis_vente);
            layoutNames.put("layout/item_best_seller_0", R.layout.item_best_seller);
            layoutNames.put("layout/item_block_title_0", R.layout.item_block_title);
            layoutNames.put("layout/item_brand_category_0", R.layout.item_brand_category);
            layoutNames.put("layout/item_brand_picker_0", R.layout.item_brand_picker);
            layoutNames.put("layout/item_category_list_0", R.layout.item_category_list);
            layoutNames.put("layout/item_category_selector_0", R.layout.item_category_selector);
            layoutNames.put("layout/item_chip_motif_issue_0", R.layout.item_chip_motif_issue);
            layoutNames.put("layout/item_chip_order_reason_0", R.layout.item_chip_order_reason);
            layoutNames.put("layout/item_choice_annonce_send_offre_0", R.layout.item_choice_annonce_send_offre);
            // Index 151, the first of bindingsSecond.
            layoutNames.put("layout/item_city_0", R.layout.item_city);
            layoutNames.put("layout/item_city_picker_0", R.layout.item_city_picker);
            layoutNames.put("layout/item_co_host_event_0", R.layout.item_co_host_event);
            layoutNames.put("layout/item_co_host_resume_footer_0", R.layout.item_co_host_resume_footer);
            layoutNames.put("layout/item_coupon_0", R.layout.item_coupon);
            layoutNames.put("layout/item_critere_0", R.layout.item_critere);
            layoutNames.put("layout/item_custom_incoming_voice_message_0", R.layout.item_custom_incoming_voice_message);
            layoutNames.put("layout/item_custom_outcoming_image_message_0", R.layout.item_custom_outcoming_image_message);
            layoutNames.put("layout/item_custom_outcoming_text_message_0", R.layout.item_custom_outcoming_text_message);
            layoutNames.put("layout/item_custom_outcoming_voice_message_0", R.layout.item_custom_outcoming_voice_message);
            layoutNames.put("layout/item_dark_corner_banner_0", R.layout.item_dark_corner_banner);
            layoutNames.put("layout/item_deliver_pick_0", R.layout.item_deliver_pick);
            layoutNames.put("layout/item_deliver_resume_0", R.layout.item_deliver_resume);
            layoutNames.put("layout/item_delivery_address_0", R.layout.item_delivery_address);
            layoutNames.put("layout/item_delivery_compagnies_0", R.layout.item_delivery_compagnies);
            layoutNames.put("layout/item_delivery_companie_0", R.layout.item_delivery_companie);
            layoutNames.put("layout/item_event_add_new_home_0", R.layout.item_event_add_new_home);
            layoutNames.put("layout/item_event_new_home_0", R.layout.item_event_new_home);
            layoutNames.put("layout/item_fav_annonce_0", R.layout.item_fav_annonce);
            layoutNames.put("layout/item_feed_ad_0", R.layout.item_feed_ad);
            layoutNames.put("layout/item_feed_annonce_0", R.layout.item_feed_annonce);
            layoutNames.put("layout/item_feed_annonce_image_double_0", R.layout.item_feed_annonce_image_double);
            layoutNames.put("layout/item_feed_annonce_image_single_0", R.layout.item_feed_annonce_image_single);
            layoutNames.put("layout/item_feed_annonce_image_triple_0", R.layout.item_feed_annonce_image_triple);
            layoutNames.put("layout/item_feed_brand_0", R.layout.item_feed_brand);
            layoutNames.put("layout/item_feed_brand_item_0", R.layout.item_feed_brand_item);
            layoutNames.put("layout/item_feed_most_search_0", R.layout.item_feed_most_search);
            layoutNames.put("layout/item_feed_recom_annonce_0", R.layout.item_feed_recom_annonce);
            layoutNames.put("layout/item_feed_recommendation_0", R.layout.item_feed_recommendation);
            layoutNames.put("layout/item_feed_sell_0", R.layout.item_feed_sell);
            layoutNames.put("layout/item_feed_story_0", R.layout.item_feed_story);
            layoutNames.put("layout/item_feed_user_0", R.layout.item_feed_user);
            layoutNames.put("layout/item_filter_category_0", R.layout.item_filter_category);
            layoutNames.put("layout/item_filter_district_0", R.layout.item_filter_district);
            layoutNames.put("layout/item_filter_meta_0", R.layout.item_filter_meta);
            layoutNames.put("layout/item_filter_meta_item_0", R.layout.item_filter_meta_item);
            layoutNames.put("layout/item_filter_region_0", R.layout.item_filter_region);
            layoutNames.put("layout/item_filter_subcategory_0", R.layout.item_filter_subcategory);
            layoutNames.put("layout/item_find_location_0", R.layout.item_find_location);
            layoutNames.put("layout/item_following_0", R.layout.item_following);
            layoutNames.put("layout/item_group_letter_0", R.layout.item_group_letter);
            layoutNames.put("layout/item_home_category_0", R.layout.item_home_category);
            layoutNames.put("layout/item_home_debatre_0", R.layout.item_home_debatre);
            layoutNames.put("layout/item_issue_0", R.layout.item_issue);
            layoutNames.put("layout/item_issue_incoming_0", R.layout.item_issue_incoming);
            layoutNames.put("layout/item_issue_outcoming_0", R.layout.item_issue_outcoming);
            layoutNames.put("layout/item_location_0", R.layout.item_location);
            layoutNames.put("layout/item_mes_ventes_0", R.layout.item_mes_ventes);
            layoutNames.put("layout/item_message_list_0", R.layout.item_message_list);
            layoutNames.put("layout/item_meta_chip_0", R.layout.item_meta_chip);
            // Index 201, the first of bindingsThird.
            layoutNames.put("layout/item_nearest_offer_0", R.layout.item_nearest_offer);
            layoutNames.put("layout/item_new_delivery_adress_0", R.layout.item_new_delivery_adress);
            layoutNames.put("layout/item_new_home_astuce_0", R.layout.item_new_home_astuce);
            layoutNames.put("layout/item_new_paiement_method_0", R.layout.item_new_paiement_method);
            layoutNames.put("layout/item_notification_0", R.layout.item_notification);
            layoutNames.put("layout/item_notification_group_0", R.layout.item_notification_group);
            layoutNames.put("layout/item_offer_0", R.layout.item_offer);
            layoutNames.put("layout/item_offer_group_0", R.layout.item_offer_group);
            layoutNames.put("layout/item_offre_decision_0", R.layout.item_offre_decision);
            layoutNames.put("layout/item_offre_incoming_0", R.layout.item_offre_incoming);
            layoutNames.put("layout/item_offre_outcoming_0", R.layout.item_offre_outcoming);
            layoutNames.put("layout/item_order_list_0", R.layout.item_order_list);
            layoutNames.put("layout/item_payment_method_0", R.layout.item_payment_method);
            layoutNames.put("layout/item_people_follow_list_0", R.layout.item_people_follow_list);
            layoutNames.put("layout/item_product_discount_0", R.layout.item_product_discount);
            layoutNames.put("layout/item_product_picker_0", R.layout.item_product_picker);
            layoutNames.put("layout/item_products_of_coupon_selected_0", R.layout.item_products_of_coupon_selected);
            layoutNames.put("layout/item_rating_0", R.layout.item_rating);
            layoutNames.put("layout/item_rating_user_detail_0", R.layout.item_rating_user_detail);
            layoutNames.put("layout/item_recent_annonce_grid_0", R.layout.item_recent_annonce_grid);
            layoutNames.put("layout/item_recent_sell_0", R.layout.item_recent_sell);
            layoutNames.put("layout/item_recent_user_0", R.layout.item_recent_user);
            layoutNames.put("layout/item_recent_view_annonce_0", R.layout.item_recent_view_annonce);
            layoutNames.put("layout/item_recipient_0", R.layout.item_recipient);
            layoutNames.put("layout/item_recommendation_chip_0", R.layout.item_recommendation_chip);
            layoutNames.put("layout/item_resume_media_0", R.layout.item_resume_media);
            layoutNames.put("layout/item_resume_meta_0", R.layout.item_resume_meta);
            layoutNames.put("layout/item_search_chip_0", R.layout.item_search_chip);
            layoutNames.put("layout/item_search_result_0", R.layout.item_search_result);
            layoutNames.put("layout/item_send_to_people_0", R.layout.item_send_to_people);
            layoutNames.put("layout/item_shimmer_category_0", R.layout.item_shimmer_category);
            layoutNames.put("layout/item_shimmer_grid_0", R.layout.item_shimmer_grid);
            layoutNames.put("layout/item_shimmer_list_0", R.layout.item_shimmer_list);
            layoutNames.put("layout/item_shimmer_message_0", R.layout.item_shimmer_message);
            layoutNames.put("layout/item_slider_0", R.layout.item_slider);
            layoutNames.put("layout/item_small_chip_0", R.layout.item_small_chip);
            layoutNames.put("layout/item_special_offer_0", R.layout.item_special_offer);
            layoutNames.put("layout/item_story_feed_0", R.layout.item_story_feed);
            layoutNames.put("layout/item_story_footer_0", R.layout.item_story_footer);
            layoutNames.put("layout/item_story_header_0", R.layout.item_story_header);
            layoutNames.put("layout/item_story_list_0", R.layout.item_story_list);
            layoutNames.put("layout/item_story_product_0", R.layout.item_story_product);
            layoutNames.put("layout/item_sub_category_0", R.layout.item_sub_category);
            layoutNames.put("layout/item_subcategory_selector_0", R.layout.item_subcategory_selector);
            layoutNames.put("layout/item_testimonial_0", R.layout.item_testimonial);
            layoutNames.put("layout/item_testimonial_add_0", R.layout.item_testimonial_add);
            layoutNames.put("layout/item_transaction_0", R.layout.item_transaction);
            layoutNames.put("layout/item_tuto_list_0", R.layout.item_tuto_list);
            layoutNames.put("layout/item_update_annonce_send_offer_0", R.layout.item_update_annonce_send_offer);
            layoutNames.put("layout/item_user_annonce_0", R.layout.item_user_annonce);
            // Index 251, the first of bindingsFourth.
            layoutNames.put("layout/item_user_event_0", R.layout.item_user_event);
            layoutNames.put("layout/item_user_grid_0", R.layout.item_user_grid);
            layoutNames.put("layout/item_user_grid_list_search_result_0", R.layout.item_user_grid_list_search_result);
            layoutNames.put("layout/item_user_offer_0", R.layout.item_user_offer);
            layoutNames.put("layout/item_user_offer_accepted_0", R.layout.item_user_offer_accepted);
            layoutNames.put("layout/item_user_offer_refused_0", R.layout.item_user_offer_refused);
            layoutNames.put("layout/item_user_pref_edit_0", R.layout.item_user_pref_edit);
            layoutNames.put("layout/item_user_preference_0", R.layout.item_user_preference);
            layoutNames.put("layout/item_user_rating_stats_0", R.layout.item_user_rating_stats);
            layoutNames.put("layout/item_user_subscribe_0", R.layout.item_user_subscribe);
            layoutNames.put("layout/item_users_list_send_offer_0", R.layout.item_users_list_send_offer);
            layoutNames.put("layout/layout_annonce_image_count_0", R.layout.layout_annonce_image_count);
            layoutNames.put("layout/layout_annonce_listing_0", R.layout.layout_annonce_listing);
            layoutNames.put("layout/layout_best_category_loading_0", R.layout.layout_best_category_loading);
            layoutNames.put("layout/layout_buy_product_process_0", R.layout.layout_buy_product_process);
            layoutNames.put("layout/layout_card_filter_0", R.layout.layout_card_filter);
            layoutNames.put("layout/layout_category_loading_0", R.layout.layout_category_loading);
            layoutNames.put("layout/layout_feed_loading_0", R.layout.layout_feed_loading);
            layoutNames.put("layout/layout_progress_small_0", R.layout.layout_progress_small);
            layoutNames.put("layout/layout_sell_product_process_0", R.layout.layout_sell_product_process);
            // Index 271: the tag that both the single-view and the View[] getDataBinder accept for
            // layout_user_card.
            layoutNames.put("layout/layout_user_card_0", R.layout.layout_user_card);
            layoutNames.put("layout/list_item_0", R.layout.list_item);
            layoutNames.put("layout/meta_type_bool_0", R.layout.meta_type_bool);
            layoutNames.put("layout/meta_type_select_0", R.layout.meta_type_select);
            layoutNames.put("layout/meta_type_text_0", R.layout.meta_type_text);
            layoutNames.put("layout/page_delivery_0", R.layout.page_delivery);
            layoutNames.put("layout/page_image_0", R.layout.page_image);
            layoutNames.put("layout/page_main_0", R.layout.page_main);
            layoutNames.put("layout/page_price_0", R.layout.page_price);
            layoutNames.put("layout/page_resume_0", R.layout.page_resume);
            layoutNames.put("layout/raw_article_0", R.layout.raw_article);
            // Index 282, the last of the 282 entries; a new layout needs its key here as well as
            // its entry in layoutIds, or getLayoutId returns 0 for its tag.
            layoutNames.put("layout/raw_stories_0", R.layout.raw_stories);
        }
    }
}

/*
 * Holds typed references to the views of the about screen layout. inflate expands layout resource
 * 2131558428 without attaching it, optionally adds it to a parent, and then calls bind. bind looks
 * up each required child by id in a fixed order and throws NullPointerException naming the first
 * id it cannot find. The constructor stores eleven rows, the icon and the title. It then fills a
 * second set of fields with the same row objects under the names AboutActivity reads, so each pair
 * of fields always refers to one view.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.ellatia.base.widget.TypefaceTextView;
import com.lanlevel.ellatia.widgets.BounceNestedScrollView;
import com.google.android.material.R;

public final class AboutMainLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RelativeLayout itemEighth;
    @NonNull
    public final RelativeLayout itemEleventh;
    @NonNull
    public final RelativeLayout itemFifth;
    @NonNull
    public final RelativeLayout itemFirst;
    @NonNull
    public final RelativeLayout itemFourth;
    @NonNull
    public final RelativeLayout itemNinth;
    @NonNull
    public final RelativeLayout itemSecond;
    @NonNull
    public final RelativeLayout itemSeventh;
    @NonNull
    public final RelativeLayout itemSixth;
    @NonNull
    public final RelativeLayout itemTenth;
    @NonNull
    public final RelativeLayout itemThird;
    /**
     * The root of the inflated layout. bind casts the whole view to BounceNestedScrollView, so
     * binding a root of any other type throws ClassCastException.
     */
    @NonNull
    public final BounceNestedScrollView rootView;
    @NonNull
    public final TextView titleText;
    /** The rows under the names AboutActivity reads (their layout ids). */
    @NonNull
    public final RelativeLayout zyUserAgreement;
    @NonNull
    public final RelativeLayout zyPrivacyPolicy;
    @NonNull
    public final RelativeLayout appCancellationProtocolDesc;
    @NonNull
    public final RelativeLayout appPrivacyProtectDesc;
    @NonNull
    public final RelativeLayout appCollectPrivacyDesc;
    @NonNull
    public final RelativeLayout appPersonPrivacyDesc;
    @NonNull
    public final RelativeLayout zyAppPermissionDesc;
    @NonNull
    public final RelativeLayout zyPrivacyAuthorityManagement;
    @NonNull
    public final RelativeLayout zyPersonalInfoList;
    @NonNull
    public final RelativeLayout zyWithdrawPrivacyConsent;

    /**
     * Parameters come in the order bind passes them, which differs from the field order: the icon
     * and title arrive between the fifth and sixth rows.
     */
    public AboutMainLayoutBinding(@NonNull BounceNestedScrollView bounceNestedScrollView, @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout6, @NonNull RelativeLayout relativeLayout7, @NonNull RelativeLayout relativeLayout8, @NonNull RelativeLayout relativeLayout9, @NonNull RelativeLayout relativeLayout10, @NonNull RelativeLayout relativeLayout11) {
        this.rootView = bounceNestedScrollView;
        this.itemFirst = relativeLayout;
        this.itemSecond = relativeLayout2;
        this.itemThird = relativeLayout3;
        this.itemFourth = relativeLayout4;
        this.itemFifth = relativeLayout5;
        this.iconView = imageView;
        this.titleText = textView;
        this.itemSixth = relativeLayout6;
        this.itemSeventh = relativeLayout7;
        this.itemEighth = relativeLayout8;
        this.itemNinth = relativeLayout9;
        this.itemTenth = relativeLayout10;
        this.itemEleventh = relativeLayout11;
        // These aliases read the item fields just assigned, so they must stay after those
        // assignments; Java rejects reading a blank final field before it is set. For example,
        // zyUserAgreement and itemTenth both hold the row bind found under 2131363628, and
        // zyWithdrawPrivacyConsent and itemEleventh both hold the one under 2131363631.
        this.zyUserAgreement = itemTenth;
        this.zyPrivacyPolicy = itemNinth;
        this.appCancellationProtocolDesc = itemFirst;
        this.appPrivacyProtectDesc = itemFourth;
        this.appCollectPrivacyDesc = itemSecond;
        this.appPersonPrivacyDesc = itemThird;
        this.zyAppPermissionDesc = itemSixth;
        this.zyPrivacyAuthorityManagement = itemEighth;
        this.zyPersonalInfoList = itemSeventh;
        this.zyWithdrawPrivacyConsent = itemEleventh;
    }

    @NonNull
    public static AboutMainLayoutBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so when a lookup returns null the throw
        // below reports that id. For example, if 2131362220 is missing, the message names that
        // id's resource.
        int i = 2131362219;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        // Each nested check must pass before the next lookup runs, so only the first missing view
        // is reported even when several are absent.
        if (relativeLayout != null) {
            i = 2131362220;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout2 != null) {
                i = 2131362222;
                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout3 != null) {
                    i = 2131362223;
                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout4 != null) {
                        // This id comes from the imported material R class rather than a literal,
                        // and the view must exist for bind to succeed.
                        i = R.id.container;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = 2131363382;
                            RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout5 != null) {
                                // The title passed to the constructor is the TextView under
                                // 2131363592, not this one under 2131363508; bind still requires
                                // this view to exist.
                                i = 2131363508;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    i = 2131363590;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView != null) {
                                        i = 2131363592;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView2 != null) {
                                            i = 2131363593;
                                            RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                            if (relativeLayout6 != null) {
                                                i = 2131363612;
                                                RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                if (relativeLayout7 != null) {
                                                    i = 2131363613;
                                                    RelativeLayout relativeLayout8 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                    if (relativeLayout8 != null) {
                                                        i = 2131363614;
                                                        RelativeLayout relativeLayout9 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                        if (relativeLayout9 != null) {
                                                            i = 2131363620;
                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                            if (imageView2 != null) {
                                                                i = 2131363621;
                                                                TypefaceTextView typefaceTextView = (TypefaceTextView) ViewBindings.findChildViewById(view, i);
                                                                if (typefaceTextView != null) {
                                                                    i = 2131363628;
                                                                    RelativeLayout relativeLayout10 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (relativeLayout10 != null) {
                                                                        i = 2131363631;
                                                                        RelativeLayout relativeLayout11 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (relativeLayout11 != null) {
                                                                            // Rows map to ids in lookup order. itemFirst to
                                                                            // itemFourth come from 2131362219, 2131362220,
                                                                            // 2131362222 and 2131362223, and itemFifth comes
                                                                            // from 2131363382. itemSixth to itemNinth come from
                                                                            // 2131363593, 2131363612, 2131363613 and 2131363614.
                                                                            // itemTenth comes from 2131363628 and itemEleventh
                                                                            // from 2131363631.
                                                                            return new AboutMainLayoutBinding((BounceNestedScrollView) view, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, imageView, textView2, relativeLayout6, relativeLayout7, relativeLayout8, relativeLayout9, relativeLayout10, relativeLayout11);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AboutMainLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the returned binding's root is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AboutMainLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that the inflater returns the layout's own root, which bind
        // needs; a given parent still supplies layout parameters. Attaching is done by addView
        // below, so passing z as true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131558428, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

/*
 * Declares the Realm accessors for a titled section of images, with a url, a span count, an
 * orientation flag and a list of images.
 */
package io.realm;

import com.alrador.modalisboa.data.models.ImageModel;

public interface com_alrador_modalisboa_data_models_ImageSectionModelRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String title);
    public String realmGet$url();
    public void realmSet$url(String url);
    public Integer realmGet$spanCount();
    public void realmSet$spanCount(Integer spanCount);
    /**
     * The items are kept as a RealmList of ImageModel, so the section holds Realm-managed images
     * in list order.
     */
    public RealmList<ImageModel> realmGet$items();
    public void realmSet$items(RealmList<ImageModel> items);
    public Boolean realmGet$isHorizontal();
    public void realmSet$isHorizontal(Boolean isHorizontal);
}

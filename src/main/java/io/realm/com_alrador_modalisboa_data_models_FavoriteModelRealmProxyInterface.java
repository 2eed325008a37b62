/*
 * Declares the Realm accessors for a favorite entry, which pairs a string id with a single linked
 * ImageModel.
 */
package io.realm;

import com.alrador.modalisboa.data.models.ImageModel;

public interface com_alrador_modalisboa_data_models_FavoriteModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public ImageModel realmGet$image();
    public void realmSet$image(ImageModel value);
}

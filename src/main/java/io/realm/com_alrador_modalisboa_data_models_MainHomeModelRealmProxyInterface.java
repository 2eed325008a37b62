/*
 * Declares paired realmGet$ and realmSet$ accessors for the main home model's fields, through
 * which Realm reads and writes each one. The fields take three forms: plain values, a single
 * linked CommunityModel object, and RealmList collections that hold either linked model objects or
 * plain strings.
 */
package io.realm;

import com.alrador.modalisboa.data.models.CommunityModel;
import com.alrador.modalisboa.data.models.DesignerModel;
import com.alrador.modalisboa.data.models.MarketItemModel;
import com.alrador.modalisboa.data.models.PlaylistModel;
import com.alrador.modalisboa.data.models.TalkModel;

public interface com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface {
    /**
     * isSuccessful is a primitive boolean, so unlike the String and object fields it can never be
     * null.
     */
    public boolean realmGet$isSuccessful();
    public void realmSet$isSuccessful(boolean value);
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * community links to exactly one model object rather than to a list of them.
     */
    public CommunityModel realmGet$community();
    public void realmSet$community(CommunityModel value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$video();
    public void realmSet$video(String value);
    public RealmList<DesignerModel> realmGet$designers();
    public void realmSet$designers(RealmList<DesignerModel> value);
    /**
     * designersVideos holds the same DesignerModel type as designers but is its own list, so the
     * setters of the two fields are independent of each other.
     */
    public RealmList<DesignerModel> realmGet$designersVideos();
    public void realmSet$designersVideos(RealmList<DesignerModel> value);
    public String realmGet$playlistsUrl();
    public void realmSet$playlistsUrl(String value);
    public String realmGet$talksVideoHeader();
    public void realmSet$talksVideoHeader(String value);
    public RealmList<TalkModel> realmGet$talks();
    public void realmSet$talks(RealmList<TalkModel> value);
    public RealmList<PlaylistModel> realmGet$playlists();
    public void realmSet$playlists(RealmList<PlaylistModel> value);
    /**
     * homeOrderList stores plain String values rather than links to model objects.
     */
    public RealmList<String> realmGet$homeOrderList();
    public void realmSet$homeOrderList(RealmList<String> value);
    public RealmList<MarketItemModel> realmGet$marketItems();
    public void realmSet$marketItems(RealmList<MarketItemModel> value);
}

/*
 * Declares the Realm accessor pairs for a designer record: text fields such as name, image and
 * links, four lists of related images, videos and keywords, a loaded flag and four optional tab
 * flags. A model class implements it so that Realm can route every field read and write through
 * these realmGet$ and realmSet$ methods. Each getter is paired with a setter of the same type.
 */
package io.realm;

import com.alrador.modalisboa.data.models.ImageModel;
import com.alrador.modalisboa.data.models.KeywordModel;
import com.alrador.modalisboa.data.models.VideoModel;

public interface com_alrador_modalisboa_data_models_DesignerModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String id);
    public String realmGet$link();
    public void realmSet$link(String link);
    public String realmGet$name();
    public void realmSet$name(String name);
    public String realmGet$subTitle();
    public void realmSet$subTitle(String subTitle);
    public String realmGet$image();
    public void realmSet$image(String image);
    public String realmGet$url();
    public void realmSet$url(String url);
    public String realmGet$detailsLink();
    public void realmSet$detailsLink(String detailsLink);
    /**
     * The collection and backstage getters both return lists of ImageModel, so one image type
     * serves both tabs.
     */
    public RealmList<ImageModel> realmGet$collection();
    public void realmSet$collection(RealmList<ImageModel> collection);
    public RealmList<ImageModel> realmGet$backstage();
    public void realmSet$backstage(RealmList<ImageModel> backstage);
    public RealmList<VideoModel> realmGet$videos();
    public void realmSet$videos(RealmList<VideoModel> videos);
    public RealmList<KeywordModel> realmGet$keywords();
    public void realmSet$keywords(RealmList<KeywordModel> keywords);
    /**
     * The loaded flag is a primitive boolean, so it can never be null, unlike the Boolean tab
     * flags below.
     */
    public boolean realmGet$loaded();
    public void realmSet$loaded(boolean loaded);
    /**
     * Each Boolean tab flag can hold null as well as true or false, so callers must check for null
     * before unboxing.
     */
    public Boolean realmGet$hasCollectionTab();
    public void realmSet$hasCollectionTab(Boolean hasCollectionTab);
    public Boolean realmGet$hasBackstageTab();
    public void realmSet$hasBackstageTab(Boolean hasBackstageTab);
    public Boolean realmGet$hasVideosTab();
    public void realmSet$hasVideosTab(Boolean hasVideosTab);
    public Boolean realmGet$hasKeywordsTab();
    public void realmSet$hasKeywordsTab(Boolean hasKeywordsTab);
}

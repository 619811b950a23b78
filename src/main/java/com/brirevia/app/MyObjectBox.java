/*
 * Describes the ObjectBox database model for three entities, AccountNote, RecordInfoBean and
 * VoiceListBean, and builds the store builder from it. builder() pairs the serialized model from
 * getModel with each entity's generated meta instance. The names, ids and uids in getModel must
 * stay consistent with those entity classes and with the stored database, so each property keeps
 * its id and uid. getModel declares each entity's properties and last property id, then the
 * model-wide last entity, index and relation ids, and returns the built bytes.
 */
package com.brirevia.app;

import com.brirevia.app.account.AccountNote_;
import com.brirevia.app.bean.RecordInfoBean_;
import com.brirevia.app.bean.VoiceListBean_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    /**
     * Returns an unbuilt BoxStoreBuilder, so callers can add their own options before calling
     * build. The three entity calls register the same entities that getModel describes.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(AccountNote_.__INSTANCE);
        builder.entity(RecordInfoBean_.__INSTANCE);
        builder.entity(VoiceListBean_.__INSTANCE);
        return builder;
    }

    /**
     * Each entity is opened with entity(name), given its id, uid and last property id, filled with
     * properties, and closed by entityDone before the next one begins.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();

        ModelBuilder.EntityBuilder entityBuilder0 = modelBuilder.entity("AccountNote");
        // lastPropertyId 23 and its uid are those of studentAvatar, the highest id, even though it
        // is declared twelfth. The 23 properties use ids 1 to 23 with no gaps.
        entityBuilder0.id(1, 6900591219387481060L).lastPropertyId(23, 9206340459826190628L);
        entityBuilder0.flags(1);
        entityBuilder0 .property("id", 6).id(1, 8786825366957262308L).flags(5);
        entityBuilder0 .property("token", 9).id(2, 2089388184278823150L);
        entityBuilder0 .property("mobile", 9).id(3, 4626068584696800645L);
        entityBuilder0 .property("password", 9).id(4, 2866274916958713303L);
        entityBuilder0 .property("userid", 9).id(5, 2578793550699608956L);
        entityBuilder0 .property("sid", 9).id(6, 6671383716030961618L);
        entityBuilder0 .property("class_id", 9).id(7, 1059796263895715842L);
        entityBuilder0 .property("msgnotify", 1).id(8, 6952454994035800840L).flags(4);
        entityBuilder0 .property("className", 9).id(20, 617205791274354392L);
        entityBuilder0 .property("gradeName", 9).id(21, 5341187880843223441L);
        entityBuilder0 .property("studentId", 6).id(9, 6108430397007246325L).flags(4);
        entityBuilder0 .property("studentAvatar", 9).id(23, 9206340459826190628L);
        entityBuilder0 .property("number", 9).id(10, 7368671046550123685L);
        entityBuilder0 .property("studentName", 9).id(11, 2775268278998595784L);
        entityBuilder0 .property("equipNum", 9).id(12, 3405830587554561328L);
        entityBuilder0 .property("userName", 9).id(13, 853835196054539266L);
        entityBuilder0 .property("userNick", 9).id(14, 7113833910464367232L);
        entityBuilder0 .property("userHead", 9).id(15, 5123745371851464562L);
        entityBuilder0 .property("markName", 9).id(16, 1503866810812065023L);
        entityBuilder0 .property("sNum", 9).id(17, 2453427917897530546L);
        entityBuilder0 .property("position_num", 9).id(18, 4964896315856936817L);
        entityBuilder0 .property("positionStatus", 5).id(19, 4603566143656076505L).flags(4);
        entityBuilder0 .property("location_num", 9).id(22, 3777496843341907335L);
        entityBuilder0.entityDone();
        ModelBuilder.EntityBuilder entityBuilder1 = modelBuilder.entity("RecordInfoBean");
        // The 15 properties jump from id 13 to 18, so lastPropertyId is 19 (localPath), the
        // highest id rather than the count.
        entityBuilder1.id(2, 5304708593604282447L).lastPropertyId(19, 535994998099089658L);
        entityBuilder1.flags(1);
        entityBuilder1 .property("id", 6).id(1, 2125098287199673170L).flags(5);
        entityBuilder1 .property("RecID", 5).id(2, 3955187696983995438L).flags(4);
        entityBuilder1 .property("Item", 5).id(3, 5352023007979262831L).flags(4);
        entityBuilder1 .property("UploadTime", 9).id(4, 4975654874384800321L);
        entityBuilder1 .property("Title", 9).id(5, 7015102843554014207L);
        entityBuilder1 .property("FileName", 9).id(6, 1333495725919284716L);
        entityBuilder1 .property("FileSize", 5).id(7, 5087144857215452594L).flags(4);
        entityBuilder1 .property("Result", 9).id(8, 3228133373197662822L);
        entityBuilder1 .property("FileDir", 9).id(9, 4006518777985269085L);
        entityBuilder1 .property("FinishedTime", 9).id(10, 2359247555770939150L);
        entityBuilder1 .property("Status", 5).id(11, 8009825574224710136L).flags(4);
        entityBuilder1 .property("FileQty", 5).id(12, 4403336669367635197L).flags(4);
        entityBuilder1 .property("UploadedQty", 5).id(13, 907459128971002504L).flags(4);
        entityBuilder1 .property("isPlay", 1).id(18, 1032616514667364612L).flags(4);
        entityBuilder1 .property("localPath", 9).id(19, 535994998099089658L);
        entityBuilder1.entityDone();
        ModelBuilder.EntityBuilder entityBuilder2 = modelBuilder.entity("VoiceListBean");
        entityBuilder2.id(3, 395110208751627527L).lastPropertyId(6, 1397856347163460835L);
        entityBuilder2.flags(1);
        entityBuilder2 .property("id", 6).id(1, 3648260187615823327L).flags(5);
        entityBuilder2 .property("orderDate", 9).id(2, 3915600565163014474L);
        entityBuilder2 .property("orderTime", 9).id(3, 2035339116437520138L);
        entityBuilder2 .property("recordLenght", 9).id(4, 6962641663465011272L);
        entityBuilder2 .property("recordId", 9).id(5, 676202003870825051L);
        entityBuilder2 .property("status", 5).id(6, 1397856347163460835L).flags(4);
        // The relation points at entity id 2 with uid 5304708593604282447, the same pair given to
        // RecordInfoBean above. Its relation id 1 and uid match lastRelationId below.
        entityBuilder2 .relation("recordList", 1, 4416919439223097878L, 2, 5304708593604282447L);

        entityBuilder2.entityDone();

        // Must equal the highest entity id and its uid, here those of VoiceListBean.
        modelBuilder.lastEntityId(3, 395110208751627527L);
        // No index call appears in this model, and the last index id is given as zero.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(1, 4416919439223097878L);
        return modelBuilder.build();
    }
}

/*
 * Supplies fixed lists of video entries, each holding five text values: an image link, a title, a
 * second title, a duration and a video link. VideoModel is a plain holder whose public fields are
 * set once by the constructor and can be read or overwritten directly by any caller. The three
 * static factory methods each build a fresh ArrayList on every call and fill it with hard-coded
 * entries. Nothing in the class fetches, parses or checks these strings, so any use of the links
 * or durations happens in whatever code reads the fields.
 */
package playing.guzheng.goodhelper.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is public and non-final, so code holding an entry can change it in place; because
 * each factory call makes new objects, such a change affects only the list that call returned.
 */
public class VideoModel {
    /**
     * Image link text, passed as the first constructor argument; it is stored exactly as given,
     * percent-encoding included, and is not decoded or loaded here.
     */
    public String img;
    /**
     * Main display text; in the entries built below it is the only field carrying descriptive
     * wording.
     */
    public String title;
    /**
     * Every entry built in this class passes an empty string here, so a reader of title2 gets
     * empty text rather than null.
     */
    public String title2;
    /**
     * Duration stored as zero-padded minutes and seconds text, for example "03:12" or "12:32"; it
     * is never parsed, and because both parts are two digits, ordering these strings as text gives
     * the same order as by length, so "09:23" sorts before "12:32".
     */
    public String time;
    /**
     * Playable video link, passed as the fifth and last argument; like img it is kept verbatim,
     * query string and all.
     */
    public String url;
    /**
     * All five parameters share the type String, so the compiler cannot catch swapped arguments;
     * keep the order img, title, title2, time, url when adding entries, or a duration could land
     * in the url field. No argument is checked, so a null is stored as null and only fails later
     * where a reader dereferences it.
     */
    public VideoModel( String img,String title,String title2, String time,String url) {
        // Each assignment copies the reference given; Java strings are immutable, so the stored
        // text cannot change under the entry after construction.
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.time = time;
        this.url=url;
    }

    /**
     * Builds and returns a new list of twenty filled entries in a fixed order, so the same index
     * always refers to the same video across calls. Callers may add, remove or reorder items
     * without affecting later calls, since nothing is cached between them.
     */
    public static List<VideoModel> getVideos() {
        // Starts empty with the default ArrayList capacity; adding the twenty entries below makes
        // the list grow internally, which has no effect on the result.
        List<VideoModel> video = new ArrayList<>();
        // First entry, index 0. Every entry follows the same pattern: image link, title, empty
        // second title, duration, then video link.
        video.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1465039534%2C1456159242%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=fe11940b5a8c74db691fa438fd12b24f", "古筝演奏家王温豪演奏《月满西楼》，技艺精湛，令人叹服", "", "03:12","https://vd3.bdstatic.com/mda-mfa16n314tg1qwj5/cae_h264/1623372946443205419/mda-mfa16n314tg1qwj5.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1719652358-0-0-c81ea29941b8c069e10ddf264bb69c61&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0758566740&vid=9206881480776814834&klogid=0758566740&abtest="));
        video.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F9beca6d450da09b9fa4fde365a254309.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=7900e66260dac72d5e27ba9b42036373", "周心恬古筝演奏《高山流水》，人美曲靓", "", "06:44","https://vd3.bdstatic.com/mda-meq3q8p8mui167qu/cae_h264/1621964514949727383/mda-meq3q8p8mui167qu.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1719652382-0-0-65e0e2857e3cb1f6b719c29d3cb12cdc&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0782678476&vid=13415842885744868084&klogid=0782678476&abtest="));
        video.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2Fb9e3ef72b40ef78ca6f60cd76a6f5339.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=2efc2ea2f1dc3d9ad35af4ae0057b9aa", "青年古筝演奏家肖若楠演奏名曲《春到湘江》，优美动听", "", "04:42","https://vd3.bdstatic.com/mda-mf81yy8b3x256izq/cae_h264/1623202174227248619/mda-mf81yy8b3x256izq.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1719652444-0-0-7a72222e7811941a3c2a8468ad102524&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0844183206&vid=16893192033693829433&klogid=0844183206&abtest="));
        video.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2Fb8b19a47b3aa36288199c579d4b8a104.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=2247c0b48be1c4bdf8de6e1de48fee8b", "古筝演奏《西游记》主题曲《云宫迅音》经典重现，年代记忆，过瘾", "", "02:58","https://vd3.bdstatic.com/mda-kmbf7bfc3mz33c9a/cae_h264_nowatermark/1607742115/mda-kmbf7bfc3mz33c9a.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1719652486-0-0-30b5f660c5939dabeff4ca9363488d15&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0886512154&vid=12642554880983726739&klogid=0886512154&abtest="));
        video.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F5a1252660a7f393dfb34a011d918e882.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=20ccd8d83f887cff0839d0511d8a2c51", "古筝演奏《大鱼》大气悲壮，空灵动人，悲叹旋律，让人敬仰和感动", "", "05:16","https://vd3.bdstatic.com/mda-jjmg7wrtzvtrmt5e/mda-jjmg7wrtzvtrmt5e.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1719652513-0-0-b7844d01a8d7358fe324870789c36b5a&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0913144403&vid=2286992579152254909&klogid=0913144403&abtest="));
        // This entry and the next pass the same image link but different titles, durations and
        // video links, so image text alone does not tell entries apart; use the index or url
        // instead.
        video.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F5f86a714106d6a8f09045d7f95899657.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=db7307d71fee73dd8c005af8fa0790aa", "美女老师古筝演奏《九儿》，真是婉转动听，扣人心弦！", "", "04:17","https://vd3.bdstatic.com/mda-ki2xjh8vu469pujv/v1-cae/mda-ki2xjh8vu469pujv.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1719652540-0-0-6d35ff213e5547aa913abce85b7c057f&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0940501760&vid=5078852291190914524&klogid=0940501760&abtest="));
        video.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F5f86a714106d6a8f09045d7f95899657.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=db7307d71fee73dd8c005af8fa0790aa", "古筝演奏凄美的《梁祝》，国家剧院古筝首席就是厉害！", "", "09:23","https://vd3.bdstatic.com/mda-ikvkhvggmxtfn0a8/mda-ikvkhvggmxtfn0a8.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1719652570-0-0-0f77fd3fe6c92f776b3a0b875afc230c&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0970216564&vid=3739886607631838151&klogid=0970216564&abtest="));
        video.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F054e756a98b05eabacda18ad76665768.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=778860c189199decc35df539b8a81582", "青年古筝演奏家王茜演奏名曲《出水莲》，太好听了", "", "04:51","https://vd3.bdstatic.com/mda-kmhnvbyjdhifkniy/v1-cae/mda-kmhnvbyjdhifkniy.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1719652596-0-0-0d7e8bbe513de6e5e84e14b47f90e57c&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0995937817&vid=1943620898830974605&klogid=0995937817&abtest="));
        // The video link here ends with a non-empty abtest parameter, unlike most entries; the
        // class keeps it as part of the string and never reads it.
        video.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F07e498f8f97cd571df04ef6c26f3ba0f.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=de0e40e3c408e46529ce1c85e24fc466", "古筝演奏《千年风雅》沧海桑田，古今穿越，琴声意境如此波澜壮阔", "", "04:21","https://vd3.bdstatic.com/mda-jhsg08xn6i3pizan/mda-jhsg08xn6i3pizan.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1719652625-0-0-2a6faec1b114a9fbb2d702077df65957&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1025523146&vid=12885653307014151118&klogid=1025523146&abtest=101830_1-102148_1-17451_2-3000185_2"));
        video.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2760851873%2C3894586931%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=79c5e2218a75b0405290c039b281c579", "古筝演奏家袁莎演奏《渔舟唱晚》，经典名曲，唯美动听", "", "03:20","https://vd3.bdstatic.com/mda-min8963zvevwbijq/cae_h264/1632376482898162460/mda-min8963zvevwbijq.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1719652655-0-0-07593200aa239bb0089a7a7f0a45fb33&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1055587557&vid=15881546130288040706&klogid=1055587557&abtest="));
        video.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1610595652%2C54173892%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=66eff9e07cd6cd7d576421d7f3151460", "邵珮玲古筝演奏《恋春风》，刘乐曲", "", "08:03","https://vd3.bdstatic.com/mda-migy3ijbr4qjqtiy/cae_h264/1631987508118419710/mda-migy3ijbr4qjqtiy.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1719652682-0-0-972d1156627f0377007ae9012d360262&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1082092530&vid=13254939247147790010&klogid=1082092530&abtest="));
        video.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F43d175a34bdf2b747101fb2f1635206a.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=eb015fd44df736f4efdb45cbd99724d9", "古筝演奏《天涯》看了之后真想退出江湖，浪迹天涯，好听又好看", "", "03:53","https://vd3.bdstatic.com/mda-kbufd585v06ii94z/v1-cae/mda-kbufd585v06ii94z.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1719652701-0-0-aa91f93846d137e3e96e2505e48da0c4&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1101803419&vid=7172402738495068388&klogid=1101803419&abtest="));
        video.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2058366100%2C3407699851%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=59504459fe0e87d9da437854ec48eb2c", "古筝演奏《万疆》歌颂祖国，心怀华夏，吾大国以仁爱，万疆之感人", "", "03:53","https://vd3.bdstatic.com/mda-mga4cn4zn2qhht26/cae_h264_nowatermark/1625974441388183850/mda-mga4cn4zn2qhht26.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1719652744-0-0-5886be5a876e260e170593aa9adb77c0&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1144366348&vid=4012875827442042057&klogid=1144366348&abtest=101830_1-102148_1-17451_2-3000185_2"));
        // Index 13 carries a title very close to the one at index 6, but the durations ("09:21"
        // and "09:23") and the video links differ, so these are two separate entries rather than a
        // repeat.
        video.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F47e79fc98dcf12771fd6da43b5313b6c.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=74a1f9c4f79501c3839c07e00ad0f413", "古筝演奏经典的《梁祝》，敦煌的筝果然名不虚传！", "", "09:21","https://vd3.bdstatic.com/mda-jd12kv68hg6bv79n/mda-jd12kv68hg6bv79n.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1719652779-0-0-d567e04469f054183f1791a8f8880777&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1179000981&vid=3773853966400867186&klogid=1179000981&abtest="));
        video.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fed3fef04bd7144c4179522bf04609f8c.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=a7080244a6658b19e9292c9722b5f088", "古筝演奏《西海情歌》曲调悲壮，弦音感动，泪洒西里，听的泪盈眶", "", "05:01","https://vd3.bdstatic.com/mda-jfdfg9p33vm0qjms/mda-jfdfg9p33vm0qjms.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1719652804-0-0-ce30af8d0fe55b6abf7a36fe3136aa6b&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1204754173&vid=9520436963829817718&klogid=1204754173&abtest=101830_1-102148_1-17451_2-3000185_2"));
        video.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Ff22edd0d5ef02479e8af956f53bf3e69.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=21a6a077d3e3061e6e0d5c6b401c3a7b", "古筝演奏《孝庄秘史》片尾曲《美人吟》弹奏经典，撩人心弦，好听", "", "04:02","https://vd3.bdstatic.com/mda-ke0y28tcsj77mdra/v1-cae/mda-ke0y28tcsj77mdra.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1719652830-0-0-227919e36d03c2d2cfc52f49802284e1&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1230337707&vid=316812103123097323&klogid=1230337707&abtest="));
        video.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fec67587e73b8087191420163dd2f6a14.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=9d0a60cd48640257692af62b682a3bf4", "唯美的古筝演奏，人美音乐更美，好像进入了音乐天堂！", "", "03:48","https://vd3.bdstatic.com/mda-jfdgu2vrzp57fxde/mda-jfdgu2vrzp57fxde.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1719652860-0-0-e5f8a6cbf77f26821d4a3515ade65a6f&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1260420283&vid=11171749902725021405&klogid=1260420283&abtest="));
        video.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F2c4b536d5332a17c511887399b4201a5.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=76fe39d3204bd08144a1c9a0aae69947", "客家筝曲《出水莲》，王定天古筝演奏", "", "05:11","https://vd3.bdstatic.com/mda-majei3pg827t3km3/mda-majei3pg827t3km3.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1719652918-0-0-94215d1e2aae6310f3149ded9ef8d40c&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1318377605&vid=15394743987348825021&klogid=1318377605&abtest=101830_1-102148_1-17451_2-3000185_2"));
        video.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3335884181%2C3227634756%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=65fb742597b77a5ccb16efc08f080005", "高鹤嘉古筝演奏《彝族舞曲》，天籁之音", "", "06:50","https://vd3.bdstatic.com/mda-mjb4umtsyzvqc28n/cae_h264/1634059971723463764/mda-mjb4umtsyzvqc28n.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1719652948-0-0-d802238669aa4d4b6a590e74f42970d3&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1348609093&vid=1913663170391193820&klogid=1348609093&abtest="));
        // Last entry, index 19, and the one with the longest duration text, "12:32"; adding items
        // after this line extends the list, while inserting earlier shifts the index of every
        // later entry.
        video.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F468f8fa0ba12ba79c37ab6b5c7815d85.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=362c2fcb2ccaf20151793e69535e7ae0", "周煜国曲《云裳诉》，陈妍君古筝演奏", "", "12:32","https://vd3.bdstatic.com/mda-jjvdhrkijarf41s5/mda-jjvdhrkijarf41s5.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1719652975-0-0-459acdb0d9415d75def0f62858fa02d9&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1375784874&vid=16644261678429995970&klogid=1375784874&abtest=101830_1-102148_1-17451_2-3000185_2"));
        // Returns the live ArrayList itself rather than a read-only view, so the caller owns it
        // and may modify it freely.
        return video;
    }
    /**
     * Returns a new list of exactly five entries whose five fields are all empty strings, never
     * null, so code that reads any field gets text of length zero without a null check.
     */
    public static List<VideoModel> getVideos1() {
        List<VideoModel> video = new ArrayList<>();
        // Each add creates a separate object; the five entries are equal in content but are not
        // the same instance, so changing one leaves the others unchanged.
        video.add(new VideoModel("", "", "", "", ""));
        video.add(new VideoModel("", "", "", "", ""));
        video.add(new VideoModel("", "", "", "", ""));
        video.add(new VideoModel("", "", "", "", ""));
        video.add(new VideoModel("", "", "", "", ""));
        // Returns a size of five even though no entry holds any text, so a caller that counts
        // items gets 5.
        return video;
    }
    /**
     * Builds the same content as getVideos1, five entries with all fields empty, but as new
     * objects in a new list, so the results of the two methods share no instances.
     */
    public static List<VideoModel> getVideos2() {
        List<VideoModel> video = new ArrayList<>();
        video.add(new VideoModel("", "", "", "", ""));
        video.add(new VideoModel("", "", "", "", ""));
        video.add(new VideoModel("", "", "", "", ""));
        video.add(new VideoModel("", "", "", "", ""));
        video.add(new VideoModel("", "", "", "", ""));
        // Like the other factories, it returns a mutable list that is built fresh on each call and
        // not cached.
        return video;
    }
}

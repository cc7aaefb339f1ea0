package androidx.media3.extractor

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.media3.common.text.Cue
import androidx.media3.extractor.amr.AmrExtractor
import androidx.media3.extractor.flac.FlacExtractor
import androidx.media3.extractor.flv.FlvExtractor
import androidx.media3.extractor.metadata.id3.Id3Decoder
import androidx.media3.extractor.mkv.MatroskaExtractor
import androidx.media3.extractor.mp3.Mp3Extractor
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.mp4.Mp4Extractor
import androidx.media3.extractor.mp4.Track
import androidx.media3.extractor.ogg.OggExtractor
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.CuesWithTimingSubtitle
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.ts.Ac3Extractor
import androidx.media3.extractor.ts.Ac4Extractor
import androidx.media3.extractor.ts.AdtsExtractor
import androidx.media3.extractor.ts.PsExtractor
import androidx.media3.extractor.ts.TsExtractor
import androidx.media3.extractor.wav.WavExtractor
import callback.ResultConsumer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.widget.rain.EmojiRainLayout
import com.pelbemex.app.R
import com.pelbemex.module.chat.ApplyCountAction
import com.pelbemex.module.chat.im.RongChatManager
import com.pelbemex.module.group.widget.DetailHorizontalFooter
import com.google.common.base.Function
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.horizontal.HorizontalFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.rong.imlib.model.Conversation
import listener.ItemActionCallback
import listener.ItemClickCallback
import listener.ItemEventCallback
import refresh.HeaderProvider
import refresh.LayoutInitializer
import refreshkit.FooterView
import org.reactivestreams.Publisher

/**
 * One class covers many single-method interfaces. The value of a is read only in apply,
 * createExtractors, createFooter and evaluate, and every other method ignores it.
 */
class c_2(@JvmField val a: Int) : ExtractorsFactory, Id3Decoder.FramePredicate, Function<Any, Any>,
    FlowableTransformer<Any, Any>, ObservableTransformer<Any, Any>, HeaderProvider, LayoutInitializer, ItemClickCallback, ItemActionCallback, ItemEventCallback, ResultConsumer, ObservableOnSubscribe<Any> {
    override fun createHeader(context: Context, layout: SmartRefreshLayout): ClassicsHeader {
        (layout).apply {
            // Header translation is enabled so the content moves with the header while it is
            // pulled.
            setEnableHeaderTranslationContent(true)
        }
        return ClassicsHeader(context)
    }

    /**
     * The input must be a Throwable, or the cast throws.
     */
    override fun accept(p1: Any?) {
        (p1 as Throwable).printStackTrace()
    }

    override fun apply(t: Any): Any {
        // When a is 9 the input must be a Track, and when a is 12 it must be a Cue. Every other
        // value casts the input to CuesWithTiming.
        return when(a){
            9->Mp4Extractor.a(t as Track)
            12->(t as Cue).toSerializableBundle()
             else->CuesWithTimingSubtitle.a(t as CuesWithTiming)
        }
    }

    override fun apply(e1: io.reactivex.rxjava3.core.Flowable<Any>): Publisher<Any> {
        return e1.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
    }

    override fun apply(o1: io.reactivex.rxjava3.core.Observable<Any>): ObservableSource<Any> {
        return o1.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
    }

    override fun createExtractors(): Array<Extractor> {
        // Codes 4, 7, 9, 12, 13 and anything above 18 fall through to WavExtractor.
        return when(a){
            0->d.e()
            1->AmrExtractor.a()
            2->FlacExtractor.a()
            3->FlvExtractor.a()
            5->MatroskaExtractor.b()
            6->Mp3Extractor.a()
            8->FragmentedMp4Extractor.c()
            10->Mp4Extractor.c()
            11->OggExtractor.a()
            14->Ac3Extractor.a()
            15->Ac4Extractor.a()
            16->AdtsExtractor.a()
            17->PsExtractor.a()
            18->TsExtractor.a()
             else->WavExtractor.a()
        }
    }

    override fun configureRefreshLayout(context: Context, layout: SmartRefreshLayout) {
        (layout).apply {
            setEnableAutoLoadMore(false)
           // The first colour is R.color.bg and the second is white.
           setPrimaryColorsId(R.color.bg,android.R.color.white)
        } //关闭自动加载更多，设置主题色
    }

    override fun createFooter(context: Context, layout: SmartRefreshLayout): FooterView {
        // When a is 24 this returns a classic vertical footer with a 20f arrow. Every other value
        // enables footer translation and returns a horizontal footer.
        return if(a == 24){
            return ClassicsFooter(context).setDrawableArrowSize(20f)
        }else{
            (layout).apply {
                setEnableFooterTranslationContent(true)//使内容平移
            }
            HorizontalFooter(DetailHorizontalFooter(context).apply { }) //横向加载样式
        }
    }


    override fun evaluate(i: Int, j: Int, k: Int, l: Int, i1: Int): Boolean {
        return when(a){
            // Only an a of 4 uses the Id3Decoder predicate, and every other value uses
            // Mp3Extractor's.
            4->Id3Decoder.a(i,j,k,l,i1)
            else->Mp3Extractor.b(i,j,k,l,i1)
        }
    }

    override fun experimentalSetCodecsToParseWithinGopSampleDependencies(flags: Int): ExtractorsFactory {
        return  d.b(this, flags)
    }

    override fun experimentalSetTextTrackTranscodingEnabled(
        textTrackTranscodingEnabled: Boolean
    ): ExtractorsFactory {
        return d.c(this, textTrackTranscodingEnabled)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 不处理条目点击
    }

    override fun setSubtitleParserFactory(subtitleParserFactory: SubtitleParser.Factory): ExtractorsFactory {
        return d.d(this, subtitleParserFactory)
    }

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // If the unread-count request throws, the emitter still gets 0 followed by completion, so
        // subscribers are not left without a value.
        try {  RongChatManager.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE,"SYSTEM_FRIEND", ApplyCountAction( emitter, 0) ) }catch (e: Exception){ emitter.onNext(0);emitter.onComplete() }
    }

    override fun test(t: Any): Boolean {
        // The input must be an ImageView, or the cast throws.
        return EmojiRainLayout.filterEmojiView(t as ImageView)
    }

    override fun createExtractors(
        uri: Uri,
        responseHeaders: Map<String?, MutableList<String?>?>
    ): Array<Extractor> {
        return d.a(this, uri, responseHeaders)
    }

}

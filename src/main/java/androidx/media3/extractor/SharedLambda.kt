/*
 * Bundles many unrelated single-method callbacks into one class, switched by an integer fixed at
 * construction. The callbacks cover media extractor factories, an ID3 frame filter, Rx scheduler
 * transformers, refresh-layout header, footer and initializer defaults, an item click listener
 * that does nothing, an emoji view filter, an error-printing consumer and an unread-count source.
 * The methods share no state beyond kind, and none calls another, so each interface method can be
 * used alone in any order. A caller must pass the kind that matches the branch it expects, since
 * one instance answers every interface.
 */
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
import androidx.media3.common.C
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.ts.Ac3Extractor
import androidx.media3.extractor.ts.Ac4Extractor
import androidx.media3.extractor.ts.AdtsExtractor
import androidx.media3.extractor.ts.PsExtractor
import androidx.media3.extractor.ts.TsExtractor
import androidx.media3.extractor.wav.WavExtractor
import io.reactivex.rxjava3.functions.Consumer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.widget.rain.EmojiRainLayout
import com.pelbemex.app.R
import com.pelbemex.module.chat.ApplyCountAction
import com.pelbemex.module.chat.im.RongChatManager
import com.pelbemex.module.group.widget.DetailHorizontalHeader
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
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer
import io.reactivex.rxjava3.functions.Predicate
import org.reactivestreams.Publisher

/**
 * One class covers many single-method interfaces. The value of kind is read only in apply,
 * createExtractors, createFooter and evaluate, and every other method ignores it.
 */
class SharedLambda(@JvmField val kind: Int) : ExtractorsFactory, Id3Decoder.FramePredicate, Function<Any, Any>,
    FlowableTransformer<Any, Any>, ObservableTransformer<Any, Any>, DefaultRefreshHeaderCreator, DefaultRefreshInitializer, DefaultRefreshFooterCreator, OnItemClickListener, Predicate<Any>, Consumer<Any>, ObservableOnSubscribe<Int> {
    /**
     * Each call also enables header translation on the layout it is given, so the content moves
     * with the header; this side effect repeats for every header created.
     */
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        (layout).apply {
            setEnableHeaderTranslationContent(true)
        }
        return ClassicsHeader(context)
    }

    /**
     * Any input that is not a Throwable throws ClassCastException here.
     */
    override fun accept(p1: Any) {
        (p1 as Throwable).printStackTrace()
    }

    /**
     * For CuesWithTiming, a start time equal to C.TIME_UNSET becomes 0L, so a cue with an unknown
     * start reads as starting at zero; any other start passes through unchanged.
     */
    override fun apply(t: Any): Any {
        // When kind is 9 the input must be a Track, and when kind is 12 it must be a Cue. Every other
        // value casts the input to CuesWithTiming.
        return when(kind){
            // The Track is returned as the same object, only cast.
            9->t as Track
            12->(t as Cue).toSerializableBundle()
             else->(t as CuesWithTiming).startTimeUs.let { if (it == C.TIME_UNSET) 0L else it }
        }
    }

    /**
     * subscribeOn moves the upstream subscription onto the io scheduler, and observeOn then
     * delivers every downstream signal on the Android main thread.
     */
    override fun apply(e1: io.reactivex.rxjava3.core.Flowable<Any>): Publisher<Any> {
        return e1.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * This is the same io-to-main-thread pairing as the Flowable overload, applied to an
     * Observable.
     */
    override fun apply(o1: io.reactivex.rxjava3.core.Observable<Any>): ObservableSource<Any> {
        return o1.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * Kinds missing from the list, such as 4, 7, 9, 12, 13, any negative value or anything above
     * 18, fall through to the WAV factory. Kind 0 returns whatever the EMPTY factory builds.
     */
    override fun createExtractors(): Array<Extractor> {
        return when(kind){
            0->ExtractorsFactory.EMPTY.createExtractors()
            1->AmrExtractor.FACTORY.createExtractors()
            2->FlacExtractor.FACTORY.createExtractors()
            3->FlvExtractor.FACTORY.createExtractors()
            5->MatroskaExtractor.FACTORY.createExtractors()
            6->Mp3Extractor.FACTORY.createExtractors()
            8->FragmentedMp4Extractor.FACTORY.createExtractors()
            10->Mp4Extractor.FACTORY.createExtractors()
            11->OggExtractor.FACTORY.createExtractors()
            14->Ac3Extractor.FACTORY.createExtractors()
            15->Ac4Extractor.FACTORY.createExtractors()
            16->AdtsExtractor.FACTORY.createExtractors()
            17->PsExtractor.FACTORY.createExtractors()
            18->TsExtractor.FACTORY.createExtractors()
             else->WavExtractor.FACTORY.createExtractors()
        }
    }

    /**
     * This runs for every layout the refresh library initializes. The arguments are color resource
     * ids, not ARGB values.
     */
    override fun initialize(context: Context, layout: RefreshLayout) {
        (layout).apply {
            setEnableAutoLoadMore(false)
           setPrimaryColorsId(R.color.bg,android.R.color.white)
        } //关闭自动加载更多，设置主题色
    }

    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        // When kind is 24 this returns a classic vertical footer with a 20f arrow. Every other value
        // enables footer translation and returns a horizontal footer.
        return if(kind == 24){
            return ClassicsFooter(context).setDrawableArrowSize(20f)
        }else{
            (layout).apply {
                setEnableFooterTranslationContent(true)//使内容平移
            }
            // The horizontal footer wraps a DetailHorizontalHeader view built from the same
            // context.
            HorizontalFooter(DetailHorizontalHeader(context).apply { }) //横向加载样式
        }
    }


    /**
     * i is the tag's major version and j, k, l, i1 are the four frame-id characters as codes.
     */
    override fun evaluate(i: Int, j: Int, k: Int, l: Int, i1: Int): Boolean {
        // Worked example for the else branch: major version 3 with id T,I,T,2 matches neither
        // pattern, so it returns false. Major version 2 with C,O,M returns true whatever the
        // fourth code is.
        return when(kind){
            // Only a kind of 4 uses the Id3Decoder predicate, and every other value uses
            // Mp3Extractor's.
            4->Id3Decoder.NO_FRAMES_PREDICATE.evaluate(i,j,k,l,i1)
            // Mp3Extractor keeps the frames it needs: COMM and MLLT (any id3 under major version 2).
            else->(j == 'C'.code && k == 'O'.code && l == 'M'.code && (i1 == 'M'.code || i == 2)) ||
                (j == 'M'.code && k == 'L'.code && l == 'L'.code && (i1 == 'T'.code || i == 2))
        }
    }

    /**
     * This and the other experimental setter delegate to the ExtractorsFactory interface defaults
     * and return their result unchanged.
     */
    override fun experimentalSetCodecsToParseWithinGopSampleDependencies(flags: Int): ExtractorsFactory {
        return super<ExtractorsFactory>.experimentalSetCodecsToParseWithinGopSampleDependencies(flags)
    }

    override fun experimentalSetTextTrackTranscodingEnabled(
        textTrackTranscodingEnabled: Boolean
    ): ExtractorsFactory {
        return super<ExtractorsFactory>.experimentalSetTextTrackTranscodingEnabled(textTrackTranscodingEnabled)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 不处理条目点击
    }

    /**
     * This delegates to the interface default, so the subtitle parser factory is not stored on
     * this instance.
     */
    override fun setSubtitleParserFactory(subtitleParserFactory: SubtitleParser.Factory): ExtractorsFactory {
        return super<ExtractorsFactory>.setSubtitleParserFactory(subtitleParserFactory)
    }

    /**
     * The count for the private conversation "SYSTEM_FRIEND" reaches the emitter through
     * ApplyCountAction. If the call throws synchronously, 0 is emitted and the stream completes,
     * so subscribers still get a value. Failures reported later through the callback are not
     * caught here.
     */
    override fun subscribe(emitter: ObservableEmitter<Int>) {
        try {  RongChatManager.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE,"SYSTEM_FRIEND", ApplyCountAction( emitter, 0) ) }catch (e: Exception){ emitter.onNext(0);emitter.onComplete() }
    }

    /**
     * A non-ImageView argument throws ClassCastException. Otherwise the result is exactly what
     * EmojiRainLayout.filterEmojiView returns.
     */
    override fun test(t: Any): Boolean {
        return EmojiRainLayout.filterEmojiView(t as ImageView)
    }

    /**
     * The URI-aware overload ignores kind and defers to the interface default.
     */
    override fun createExtractors(
        uri: Uri,
        responseHeaders: Map<String, List<String>>
    ): Array<Extractor> {
        return super<ExtractorsFactory>.createExtractors(uri, responseHeaders)
    }

}

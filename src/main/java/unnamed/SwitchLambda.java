/*
 * Packs many single-argument callbacks into one class: kind picks a branch of invoke, and target
 * holds the object that branch captured, cast to the type that branch expects. The caller must
 * pair each kind with a target, and an argument, of the matching type, or the cast throws
 * ClassCastException. Branches cover merging alignment lines, building border drawing with a
 * reusable mask bitmap, clamping and converting colors, consuming scroll deltas, formatting edit
 * commands for debugging, shutting down a recomposer and many small forwarders to the captured
 * object. Most branches return Unit.INSTANCE; the rest return a value, a disposable or a draw
 * result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.os.Build;
import android.os.CancellationSignal;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class SwitchLambda extends FunctionBase implements Collector {
    /**
     * Selects the branch in invoke; 0 to 28 have their own branches and any other value falls
     * through to default, which stores coordinates.
     */
    public final int kind;

    /**
     * Receiver captured for the chosen branch; its runtime type depends on kind, and nothing
     * checks it until invoke casts it.
     */
    public final Object target;

    public SwitchLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 11, so the given command becomes the one marked in the edit-command listing;
     * the session argument is not stored.
     */
    public SwitchLambda(EditCommand editCommand, EditSession editSession) {
        super(1);
        this.kind = 11;
        this.target = editCommand;
    }

    @Override // unnamed.Collector
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // Stays true and is returned by kind 27 when no selector is set, so everything is
        // accepted.
        boolean z = true;
        // Used by kind 17 as a 0/1 flag for whether the entry was deactivated.
        int i = 0;
        switch (kind) {
            case 0: {
                AlignmentLinesOwner result = (AlignmentLinesOwner) arg;
                AlignmentLines alignmentLines = (AlignmentLines) this.target;
                // Only placed children contribute lines, and only positions from placed
                // coordinators are read.
                if (result.isPlaced()) {
                    // Dirty lines are recomputed by laying out the child's children first, so
                    // lineMap holds current positions before they are copied.
                    if (result.getAlignmentLines().dirty) {
                        result.layoutChildren();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) result.getAlignmentLines().lineMap.entrySet()) {
                        AlignmentLines.addAlignmentLine(alignmentLines, (AlignmentLine) entry.getKey(), ((Number) entry.getValue()).intValue(), result.getInnerCoordinator());
                    }
                    NodeCoordinator parentLayoutNode = result.getInnerCoordinator().wrappedBy;
                    // walk up the coordinator chain until the owner's inner coordinator is reached
                    while (!parentLayoutNode.equals(alignmentLines.owner.getInnerCoordinator())) {
                        // For every coordinator between the child and the owner, also add the
                        // lines that coordinator defines, using positions relative to it; the loop
                        // relies on the wrappedBy chain reaching the owner's inner coordinator.
                        for (AlignmentLine alignmentLine : (Set<AlignmentLine>) alignmentLines.getLineMap(parentLayoutNode).keySet()) {
                            AlignmentLines.addAlignmentLine(alignmentLines, alignmentLine, alignmentLines.getPosition(parentLayoutNode, alignmentLine), parentLayoutNode);
                        }
                        parentLayoutNode = parentLayoutNode.wrappedBy;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                return new DisposableLambda(0, (EffectOwner) this.target);
            case 2:
                ((SemanticsReceiver) arg).set(HandleKeys.INFO, new HandleInfo(HandleKind.Cursor, ((HandleState) this.target).getPosition(), 2, true));
                return Unit.INSTANCE;
            case 3: {
                // Builds the cached draw for a border: when the width is not negative and the node
                // has a non-empty size, it picks a drawing strategy by outline type; otherwise
                // only content is drawn.
                CacheDrawScope drawWithCache = (CacheDrawScope) arg;
                BorderNode border = (BorderNode) this.target;
                float width = border.width;
                DrawTransform result;
                if (drawWithCache.getDensity() * width >= 0.0f && Sizes.minDimension(drawWithCache.buildParams.getSize()) > 0.0f) {
                    float value;
                    // A zero width means a hairline of one pixel; otherwise the width is turned
                    // into whole pixels, e.g. 1.5 at density 2 gives 3.
                    if (DpMath.equal(border.width, 0.0f)) {
                        value = 1.0f;
                    } else {
                        value = (float) Math.ceil(drawWithCache.getDensity() * border.width);
                    }
                    // Caps the stroke at half the shorter side, rounded up: for a 3px stroke on a
                    // 4 by 100 node, half of 4 is 2, so the stroke becomes 2.
                    float minTextureSize = Math.min(value, (float) Math.ceil(Sizes.minDimension(drawWithCache.buildParams.getSize()) / 2.0f));
                    // The stroke is centred on an outline inset by half its width so it stays
                    // inside the node; a 2px stroke starts at offset (1,1).
                    float offsetFromEdge = minTextureSize / 2.0f;
                    long topLeft = Geometry.offsetOf(offsetFromEdge, offsetFromEdge);
                    // The inset rectangle is the node size minus one full stroke width, e.g. 4 by
                    // 100 with a 2px stroke gives 2 by 98.
                    long borderSize = ResultKt.size(Sizes.width(drawWithCache.buildParams.getSize()) - minTextureSize, Sizes.height(drawWithCache.buildParams.getSize()) - minTextureSize);
                    // The path stroke is centred on the outline, so doubling it leaves a full
                    // stroke width on the inner side of the path.
                    float strokeWidth = minTextureSize * 2.0f;
                    // True when the doubled stroke is wider than the shorter side: 2px on 4 by 100
                    // gives 4, not greater, so false; on 3 by 100 the stroke is min(3, ceil 1.5 =
                    // 2) = 2, giving 4 > 3, so true. The rectangle and non-simple rounded branches
                    // then fill the whole shape instead of stroking it.
                    boolean flipTiles = strokeWidth > Sizes.minDimension(drawWithCache.buildParams.getSize());
                    Outline outline = border.shape.createOutline(drawWithCache.buildParams.getSize(), drawWithCache.buildParams.getLayoutDirection(), drawWithCache);
                    if (outline instanceof GenericOutline) {
                        SolidColor colorFilter = border.brush;
                        GenericOutline genericOutline = (GenericOutline) outline;
                        DrawPath composePath = genericOutline.path;
                        if (flipTiles) {
                            result = drawWithCache.onDraw(new CapturingLambda(genericOutline, 8, colorFilter));
                        } else {
                            BlendColorFilter layerColorFilter;
                            int config;
                            // With a brush, a blend color filter with mode 5 is built, using
                            // BlendFilters on SDK 29 and later and a PorterDuffColorFilter before
                            // that; config 1 or 0 is the bitmap config later requested for the
                            // cache.
                            if (colorFilter != null) {
                                long color = colorFilter.value;
                                layerColorFilter = new BlendColorFilter(color, 5,
                                        Build.VERSION.SDK_INT >= 29 ? BlendFilters.INSTANCE.create(color, 5)
                                        : new PorterDuffColorFilter(Objects.toArgb(color), ViewModelScope.toPorterDuffMode(5)));
                                config = 1;
                            } else {
                                layerColorFilter = null;
                                config = 0;
                            }
                            AndroidDrawPath androidPath = (AndroidDrawPath) composePath;
                            // The bounds RectF is created once per path and reused, so each redraw
                            // avoids a new allocation.
                            if (androidPath.bounds == null) {
                                androidPath.bounds = new RectF();
                            }
                            RectF rect = androidPath.bounds;
                            // Exact bounds of the outline path; they size the cache bitmap and
                            // give the translation that moves the path to the bitmap origin.
                            androidPath.path.computeBounds(rect, true);
                            float bubbleBoundsLeft = rect.left;
                            float bubbleBoundsTop = rect.top;
                            FloatRect bounds = new FloatRect(bubbleBoundsLeft, bubbleBoundsTop, rect.right, rect.bottom);
                            // The BorderCache lives on the node and keeps the mask path, bitmap,
                            // canvas and draw scope between cache rebuilds.
                            if (border.cache == null) {
                                border.cache = new BorderCache();
                            }
                            BorderCache paths = border.cache;
                            AndroidDrawPath maskPath = paths.path;
                            if (maskPath == null) {
                                maskPath = ViewModelScope.newPath();
                                paths.path = maskPath;
                            }
                            // The mask is rebuilt on every call: the bounds rectangle combined
                            // with the outline path through op 0.
                            maskPath.reset();
                            DrawPath.addRect(maskPath, bounds);
                            maskPath.op(maskPath, composePath, 0);
                            ValueHolder tileMode = new ValueHolder();
                            // Packs the rounded-up bounds size with width in the high 32 bits and
                            // height in the low 32, as unpacked when the bitmap is created; bounds
                            // of 10.2 by 20 give 11 and 20.
                            long k = Launcher.packSize((int) (float) Math.ceil(bounds.getWidth()), (int) (float) Math.ceil(bounds.getHeight()));
                            BorderCache paths2 = border.cache;
                            BitmapImage blurCache = paths2.bitmap;
                            AndroidDrawCanvas blurredSrcCanvas = paths2.canvas;
                            ImageConfigValue currentConfig;
                            if (blurCache != null) {
                                currentConfig = new ImageConfigValue(blurCache.getConfig());
                            } else {
                                currentConfig = null;
                            }
                            int configMatches;
                            // configMatches is 1 when the cached bitmap's config value is 0, or
                            // when it equals the required config; it is 0 when there is no bitmap
                            // or the configs differ.
                            if (currentConfig == null || currentConfig.value != 0) {
                                ImageConfigValue cachedConfig;
                                if (blurCache != null) {
                                    cachedConfig = new ImageConfigValue(blurCache.getConfig());
                                } else {
                                    cachedConfig = null;
                                }
                                if (cachedConfig == null || config != cachedConfig.value) {
                                    configMatches = 0;
                                } else {
                                    configMatches = 1;
                                }
                            } else {
                                configMatches = 1;
                            }
                            // reuse the cached bitmap only if it is large enough and has a matching config
                            reuse: {
                                if (blurCache != null) {
                                    Bitmap bitmap = blurCache.bitmap;
                                    // Size is checked against the node's size, not the path
                                    // bounds, and a canvas must already exist alongside the
                                    // bitmap.
                                    if (blurredSrcCanvas != null && !(Sizes.width(drawWithCache.buildParams.getSize()) > bitmap.getWidth())
                                            && !(Sizes.height(drawWithCache.buildParams.getSize()) > bitmap.getHeight()) && configMatches != 0) {
                                        break reuse;
                                    }
                                }
                                // A new bitmap and a new canvas on it are stored together, so the
                                // cached canvas always draws into the cached bitmap.
                                blurCache = Launcher.createImageBitmap((int) (k >> 32), (int) (k & 0xffffffffL), config);
                                paths2.bitmap = blurCache;
                                blurredSrcCanvas = Delays.canvasOf(blurCache);
                                paths2.canvas = blurredSrcCanvas;
                            }
                            // The draw scope is created once and reused, which is why its draw
                            // params are saved and restored around each use.
                            CanvasDrawScope cacheParams = paths2.drawScope;
                            if (cacheParams == null) {
                                cacheParams = new CanvasDrawScope();
                                paths2.drawScope = cacheParams;
                            }
                            DrawContext drawContext = cacheParams.drawContext;
                            // Density, layout direction, canvas and size of the shared scope are
                            // saved here and restored after drawing into the bitmap, so later
                            // users of the scope see them unchanged.
                            DrawParams previousDrawParams = cacheParams.drawParams;
                            long cacheSize = Launcher.toSize(k);
                            LayoutDirection layoutDirection = drawWithCache.buildParams.getLayoutDirection();
                            Density previousDensity = previousDrawParams.density;
                            LayoutDirection previousLayoutDirection = previousDrawParams.layoutDirection;
                            DrawScope drawScope = cacheParams;
                            DrawCanvas previousCanvas = previousDrawParams.canvas;
                            long previousSize = previousDrawParams.size;
                            // The cache scope itself serves as the density while drawing into the
                            // bitmap.
                            previousDrawParams.density = drawWithCache;
                            previousDrawParams.layoutDirection = layoutDirection;
                            previousDrawParams.canvas = blurredSrcCanvas;
                            previousDrawParams.size = cacheSize;
                            blurredSrcCanvas.save();
                            // Clears the drawn area first, so a reused bitmap shows no pixels from
                            // an earlier border.
                            DrawScope.drawRectWithDefaults(drawScope, ColorValue.CLEAR_COLOR, 0L, cacheSize, 58);
                            // Moving by the negative bounds origin puts the path's top-left at the
                            // bitmap's (0,0); the finally block undoes it even if drawing throws.
                            float translateX = -bubbleBoundsLeft;
                            float translateY = -bubbleBoundsTop;
                            ((DrawTransform) drawContext.transform).translate(translateX, translateY);
                            try {
                                // Draws the outline with the doubled stroke width into the bitmap.
                                DrawScope.drawPathWithDefaults(drawScope, genericOutline.path, colorFilter, 0.0f, new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 52);
                                // Enlarges the mask by about one pixel around the center; a width
                                // of 100 gives a scale of 1.01.
                                float scaleXNormalized = (Sizes.width(drawScope.getSize()) + 1.0f) / Sizes.width(drawScope.getSize());
                                float scaleYNormalized = (Sizes.height(drawScope.getSize()) + 1.0f) / Sizes.height(drawScope.getSize());
                                long scaleCenter = drawScope.getCenter();
                                // The size and canvas state are saved together and both restored
                                // in finally, so the scale does not leak into later drawing.
                                long sizeToRestore = drawContext.getSize();
                                drawContext.getCanvas().save();
                                try {
                                    ((DrawTransform) drawContext.transform).scale(scaleXNormalized, scaleYNormalized, scaleCenter);
                                    DrawScope.drawPathWithDefaults(drawScope, maskPath, colorFilter, 0.0f, null, 28);
                                } finally {
                                    drawContext.getCanvas().restore();
                                    drawContext.setSize(sizeToRestore);
                                }
                            } finally {
                                ((DrawTransform) drawContext.transform).translate(-translateX, -translateY);
                            }
                            // Restores the canvas save taken before clearing, then the scope's
                            // saved draw params.
                            blurredSrcCanvas.restore();
                            previousDrawParams.density = previousDensity;
                            previousDrawParams.layoutDirection = previousLayoutDirection;
                            previousDrawParams.canvas = previousCanvas;
                            previousDrawParams.size = previousSize;
                            // prepareToDraw is called on the underlying Bitmap once drawing is
                            // done.
                            blurCache.bitmap.prepareToDraw();
                            // The holder hands the finished bitmap to CachedBorderDraw along with
                            // the bounds, packed size and color filter.
                            tileMode.value = blurCache;
                            result = drawWithCache.onDraw(new CachedBorderDraw(bounds, tileMode, k, layerColorFilter));
                        }
                    } else if (outline instanceof RoundedOutline) {
                        SolidColor colorFilter = border.brush;
                        RoundRect roundRect = ((RoundedOutline) outline).roundRect;
                        // When the round rect is simple, only the top-left radius is passed to the
                        // draw.
                        if (RoundRects.isSimple(roundRect)) {
                            long cornerRadius = roundRect.topLeftRadius;
                            StrokeStyle stroke = new StrokeStyle(minTextureSize, 0.0f, 0, 0, 30);
                            result = drawWithCache.onDraw(new RoundRectBorderDraw(flipTiles, colorFilter, cornerRadius, offsetFromEdge, minTextureSize, topLeft, borderSize, stroke));
                        } else {
                            // Otherwise the border is drawn from a mask path kept in the node's
                            // cache.
                            if (border.cache == null) {
                                border.cache = new BorderCache();
                            }
                            BorderCache paths = border.cache;
                            AndroidDrawPath maskPath = paths.path;
                            if (maskPath == null) {
                                maskPath = ViewModelScope.newPath();
                                paths.path = maskPath;
                            }
                            maskPath.reset();
                            DrawPath.addRoundRect(maskPath, roundRect);
                            // With flipTiles the mask stays the full round rect and is filled;
                            // otherwise it is combined through op 0 with an inner round rect inset
                            // by the stroke width.
                            if (!flipTiles) {
                                AndroidDrawPath innerPath = ViewModelScope.newPath();
                                // The inner rectangle runs from the stroke width to size minus it:
                                // 100 by 50 with a 2px stroke gives (2,2) to (98,48), with each
                                // corner radius shrunk by 2.
                                float innerRight = roundRect.getWidth() - minTextureSize;
                                float innerBottom = roundRect.getHeight() - minTextureSize;
                                long topLeftRadius = Geometry.shrink(roundRect.topLeftRadius, minTextureSize);
                                long topRightRadius = Geometry.shrink(roundRect.topRightRadius, minTextureSize);
                                long bottomLeftRadius = Geometry.shrink(roundRect.bottomLeftRadius, minTextureSize);
                                long bottomRightRadius = Geometry.shrink(roundRect.bottomRightRadius, minTextureSize);
                                DrawPath.addRoundRect(innerPath, new RoundRect(minTextureSize, minTextureSize, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                maskPath.op(maskPath, innerPath, 0);
                            }
                            result = drawWithCache.onDraw(new CapturingLambda(maskPath, 9, colorFilter));
                        }
                    } else if (outline instanceof RectangleOutline) {
                        SolidColor colorFilter = border.brush;
                        // With flipTiles the whole node is filled from the origin; otherwise a
                        // stroke is drawn at the inset offset over the inset size.
                        long drawTopLeft = flipTiles ? 0L : topLeft;
                        long drawSize = flipTiles ? drawWithCache.buildParams.getSize() : borderSize;
                        DrawStyle style = flipTiles ? FillStyle.INSTANCE : new StrokeStyle(minTextureSize, 0.0f, 0, 0, 30);
                        result = drawWithCache.onDraw(new RectBorderDraw(colorFilter, drawTopLeft, drawSize, style));
                    } else {
                        Errors.unreachable();
                        result = null;
                    }
                } else {
                    // A negative width or an empty size leaves only the content to draw.
                    result = drawWithCache.onDraw(DrawLambdas.CONTENT_ONLY);
                }
                return result;
            }
            case 4: {
                // Runs the captured draw first, then draws the content, so the content appears on
                // top.
                ContentDrawScope contentScope = (ContentDrawScope) arg;
                ((CapturingLambda) this.target).invoke(contentScope);
                contentScope.drawContent();
                return Unit.INSTANCE;
            }
            case 5: {
                // Runs the click only when the captured state is enabled; the pointer position is
                // not consulted.
                long position = ((OffsetBox) arg).packed;
                SurfaceClickState surface = (SurfaceClickState) this.target;
                if (surface.enabled) {
                    surface.onClick.invoke();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Clamps the first component and alpha to [0,1] and the two middle components to
                // [-0.5,0.5]; (1.2, -0.7, 0.3, 2) becomes (1, -0.5, 0.3, 1).
                ColorVector blockStart = (ColorVector) arg;
                float clampedX = blockStart.x;
                if (clampedX < 0.0f) {
                    clampedX = 0.0f;
                }
                if (clampedX > 1.0f) {
                    clampedX = 1.0f;
                }
                float clampedY = blockStart.y;
                if (clampedY < -0.5f) {
                    clampedY = -0.5f;
                }
                if (clampedY > 0.5f) {
                    clampedY = 0.5f;
                }
                float clampedZ = blockStart.z;
                if (clampedZ < -0.5f) {
                    clampedZ = -0.5f;
                }
                if (clampedZ > 0.5f) {
                    clampedZ = 0.5f;
                }
                float clampedW = blockStart.alpha;
                if (clampedW < 0.0f) {
                    clampedW = 0.0f;
                }
                if (clampedW > 1.0f) {
                    clampedW = 1.0f;
                }
                // Builds the color in ColorSpaces.SOURCE, then converts it to the captured color
                // space.
                return new ColorValue(ColorValue.convert(Objects.color(clampedX, clampedY, clampedZ, clampedW, ColorSpaces.SOURCE), (ColorSpace) this.target));
            }
            case 7:
                // Cancels the signal only when completion carries a cause; a null cause leaves it
                // alone.
                if (((Throwable) arg) != null) {
                    ((CancellationSignal) this.target).cancel();
                }
                return Unit.INSTANCE;
            case 8: {
                // Publishes the packed offset into the tracker's state as a PointerOffset.
                long j = ((OffsetBox) arg).packed;
                OffsetTracker tracker = (OffsetTracker) this.target;
                tracker.offset.setValue(new PointerOffset(j));
                return Unit.INSTANCE;
            }
            case 9:
                // Unregisters the captured frame task from the shared Choreographer, so a pending
                // frame no longer runs it.
                FrameScheduler.CHOREOGRAPHER.removeFrameCallback((FrameTask) this.target);
                return Unit.INSTANCE;
            // Runs the captured action and ignores the argument.
            case 10:
                ((Action) this.target).invoke();
                return Unit.INSTANCE;
            case 11: {
                // Formats one line of an edit-command listing: " > " marks the captured command by
                // identity, and three spaces keep the other lines aligned.
                EditCommand mark = (EditCommand) arg;
                String prefix = (EditCommand) this.target == mark ? " > " : "   ";
                StringBuilder builder = new StringBuilder().append(prefix);
                String description;
                if (mark instanceof CommitTextCommand) {
                    // Text commands show only the text length and cursor position, e.g.
                    // CommitTextCommand(text.length=5, newCursorPosition=1), never the text
                    // itself.
                    StringBuilder text = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand commit = (CommitTextCommand) mark;
                    description = StringBuilders.appendTail(text.append(commit.text.string.length()).append(", newCursorPosition="), commit.newCursorPosition, ')');
                } else if (mark instanceof SetComposingTextCommand) {
                    StringBuilder text = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand composing = (SetComposingTextCommand) mark;
                    description = StringBuilders.appendTail(text.append(composing.text.string.length()).append(", newCursorPosition="), composing.newCursorPosition, ')');
                } else if (mark instanceof SetComposingRegionCommand) {
                    description = mark.toString();
                } else if (mark instanceof DeleteSurroundingTextCommand) {
                    description = mark.toString();
                } else if (mark instanceof DeleteSurroundingTextInCodePointsCommand) {
                    description = mark.toString();
                } else if (mark instanceof SetSelectionCommand) {
                    description = mark.toString();
                } else if (mark instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                } else if (mark instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    // An unrecognised subclass is shown by simple class name, with a placeholder
                    // when the class has no name.
                    String name = KotlinClasses.of(mark.getClass()).getSimpleName();
                    description = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
                }
                return builder.append(description).toString();
            }
            case 12: {
                TypefaceRequest request = (TypefaceRequest) arg;
                // Resolves a copy of the request with its first field set to null and every other
                // field kept, and returns the resolved value.
                return ((TypefaceResolver) this.target).resolve(new TypefaceRequest(null, request.weight, request.style, request.synthesis, request.cacheKey)).value;
            }
            case 13: {
                Unit unit = Unit.INSTANCE;
                // The flag is static and flips from false to true only once, so across every
                // instance only the first call emits; later calls just return Unit.
                if (OneShotGate.TRIGGERED.compareAndSet(false, true)) {
                    ((SettingFlow) this.target).emit(unit);
                }
                return unit;
            }
            case 14: {
                DrawScope drawBehind = (DrawScope) arg;
                DrawCallbackNode painter = (DrawCallbackNode) this.target;
                DrawCanvas canvas = drawBehind.getDrawContext().getCanvas();
                // A missing draw callback means nothing is drawn; otherwise it gets the canvas and
                // the current layer.
                Function2 function2 = painter.onDraw;
                if (function2 != null) {
                    function2.invoke(canvas, (DrawLayer) drawBehind.getDrawContext().layer);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                StateUpdate ptr = (StateUpdate) arg;
                UpdateNode node = (UpdateNode) this.target;
                // The node is updated before the listener runs, so onUpdate sees the new state.
                node.apply(ptr);
                Collector collector = node.onUpdate;
                if (collector != null) {
                    collector.invoke(ptr);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ConnectionNode node2 = (ConnectionNode) arg;
                // Closes and clears the node's connection, removes the node's weak reference from
                // the tracker, and calls onEmpty whenever the list is empty afterwards, even if
                // the node was not found.
                TextInputConnection connection = node2.connection;
                if (connection != null) {
                    connection.closeConnection();
                    node2.connection = null;
                }
                ConnectionTracker tracker = (ConnectionTracker) this.target;
                ObjectVector connectedNodes = tracker.connectedNodes;
                int index = -1;
                int size = connectedNodes.size;
                if (size > 0) {
                    int start = 0;
                    Object[] objArr = connectedNodes.content;
                    while (true) {
                        // Compares referents in order and stops at the first match, so only one
                        // entry is removed if the node appears twice.
                        if (!Objects.areEqual(((WeakReference) objArr[start]).get(), node2)) {
                            start++;
                            if (start >= size) {
                                break;
                            }
                        } else {
                            index = start;
                            break;
                        }
                    }
                }
                if (index >= 0) {
                    connectedNodes.removeAt(index);
                }
                if (connectedNodes.isEmpty()) {
                    tracker.onEmpty.invoke();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Map.Entry entry = (Map.Entry) arg;
                Object key = entry.getKey();
                // Deactivates the state and returns true when its key is not among the first
                // nextCount entries of nextKeys; with nextCount 3, a key at index 4 counts as
                // absent.
                LiveState liveState = (LiveState) entry.getValue();
                LiveStateRegistry registry = (LiveStateRegistry) this.target;
                int indexInNext = registry.nextKeys.indexOf(key);
                if (indexInNext < 0 || indexInNext >= registry.nextCount) {
                    liveState.deactivate();
                    i = 1;
                }
                return Boolean.valueOf(i != 0);
            }
            case 18:
                // Kinds 18 and 19 wrap their targets as disposables with fixed kinds 5 and 7.
                return new DisposableLambda(5, (SelectionController) this.target);
            case 19:
                return new DisposableLambda(7, (SelectableTextController) this.target);
            case 20: {
                // Takes a drag delta, negates it into scroll space, and returns the negated amount
                // consumed, so the caller sees consumption in its own sign.
                float delta = ((Number) arg).floatValue();
                LazyScrollState scrollState = (LazyScrollState) this.target;
                float newDelta = -delta;
                float consumed = 0.0f;
                // A negative delta needs forward room and a positive one needs backward room; zero
                // always passes and consumes nothing.
                if ((!(newDelta < 0.0f) || scrollState.canScrollForward()) && (!(newDelta > 0.0f) || scrollState.canScrollBackward())) {
                    float pending = scrollState.pendingScroll;
                    // Pending scroll must be under half a pixel on entry; anything larger throws.
                    if (!(Math.abs(pending) <= 0.5f)) {
                        throw new IllegalStateException("entered drag with non-zero pending scroll: " + pending);
                    }
                    scrollState.pendingScroll = pending + newDelta;
                    // The quick path tries the rounded amount on the current result, and on the
                    // approach result when one exists; only if every attempt succeeds is the
                    // result applied without remeasuring.
                    if (Math.abs(scrollState.pendingScroll) > 0.5f) {
                        MeasureResult oldState = (MeasureResult) scrollState.resultState.getValue();
                        float oldScrollOffset = scrollState.pendingScroll;
                        int nestedScrollAmount = Math.round(oldScrollOffset);
                        MeasureResult newState = scrollState.approachResult;
                        boolean canConsume = oldState.tryScroll(nestedScrollAmount, !scrollState.reverse);
                        if (canConsume && newState != null) {
                            canConsume = newState.tryScroll(nestedScrollAmount, true);
                        }
                        if (canConsume) {
                            scrollState.applyResult(oldState, scrollState.reverse, true);
                            scrollState.scrollTrigger.setValue(Unit.INSTANCE);
                            scrollState.onScrolled(oldScrollOffset - scrollState.pendingScroll, oldState);
                        } else {
                            Remeasurement remeasurement = scrollState.remeasurement;
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure();
                            }
                            scrollState.onScrolled(oldScrollOffset - scrollState.pendingScroll, scrollState.currentResult());
                        }
                    }
                    // Pending scroll still above half a pixel counts as unconsumed and is taken
                    // out of the result: a delta of 10 with 3 left pending consumes 7.
                    if (!(Math.abs(scrollState.pendingScroll) <= 0.5f)) {
                        newDelta -= scrollState.pendingScroll;
                        scrollState.pendingScroll = 0.0f;
                    }
                    consumed = newDelta;
                }
                return Float.valueOf(-consumed);
            }
            case 21: {
                // Appends the entry and always returns true.
                LayoutEntry layout2 = (LayoutEntry) arg;
                ((ObjectVector) this.target).add(layout2);
                return Boolean.TRUE;
            }
            case 22:
                // Prints the collection itself as "(this)", so a collection that contains itself
                // does not recurse into its own toString.
                return arg == ((SelfReferencingCollection) this.target) ? "(this)" : String.valueOf(arg);
            case 23: {
                // Wraps the job's cause in a CancellationException and, under stateLock, either
                // shuts down through the runner job or moves straight to ShutDown.
                Throwable jobCause = (Throwable) arg;
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(jobCause);
                Recomposer recomposer = (Recomposer) this.target;
                synchronized (recomposer.stateLock) {
                    Job runnerJob = recomposer.runnerJob;
                    if (runnerJob != null) {
                        StateFlowImpl stateFlow = recomposer.state;
                        RecomposerState shuttingDown = RecomposerState.ShuttingDown;
                        stateFlow.updateState(null, shuttingDown);
                        StateFlowImpl globalState = Recomposer.GLOBAL_STATE;
                        runnerJob.cancel(cancellationException);
                        recomposer.workContinuation = null;
                        runnerJob.invokeOnCompletion(new CapturingLambda(recomposer, 22, jobCause));
                    } else {
                        // With no runner job, the cause is recorded and the state goes directly to
                        // ShutDown.
                        recomposer.closeCause = cancellationException;
                        StateFlowImpl stateFlow2 = recomposer.state;
                        RecomposerState shutDownFinal = RecomposerState.ShutDown;
                        stateFlow2.updateState(null, shutDownFinal);
                    }
                }
                return Unit.INSTANCE;
            }
            // Resumes the captured task with the argument as its result.
            case 24:
                ((ResumableTask) this.target).resumeWith(arg);
                return Unit.INSTANCE;
            case 25: {
                // Sends the edit command to the captured connection.
                EditCommand command = (EditCommand) arg;
                ((TextInputConnection) this.target).sendCommand(command);
                return Unit.INSTANCE;
            }
            case 26: {
                // Calls the captured draw function with the canvas and a null second argument.
                DrawCanvas canvas3 = (DrawCanvas) arg;
                ((Function2) this.target).invoke(canvas3, null);
                return Unit.INSTANCE;
            }
            case 27: {
                // Without a selector, every argument passes.
                Selector selector2 = ((FilterHolder) this.target).selector;
                return selector2 != null ? selector2.test(arg) : z;
            }
            case 28: {
                // Adds the delta and the leftover fraction to the int position, clamps to [0,
                // max], stores the rounded consumed amount and keeps the remainder for next time.
                float floatValue = ((Number) arg).floatValue();
                ScrollPosition scrollPosition = (ScrollPosition) this.target;
                IntStateHolder valueState = scrollPosition.value;
                // Position 10, remainder 0.3 and delta 2.4 give 12.7; with max 100, consumed is
                // 2.7, the position moves by 3 to 13, the remainder becomes -0.3, and 2.4 is
                // returned.
                float absScrollPixels = valueState.getIntValue() + floatValue + scrollPosition.accumulator;
                float currentAbsScrollPixels = Ranges.coerceIn(absScrollPixels, 0.0f, scrollPosition.maxValue.getIntValue());
                // When clamping changed the value, only the consumed part is returned: position
                // 98, max 100 and delta 5 clamp 103 to 100 and return 2.
                boolean canConsumeScroll = absScrollPixels == currentAbsScrollPixels;
                float consumedScroll = currentAbsScrollPixels - valueState.getIntValue();
                int absRoundedScrollDelta = Math.round(consumedScroll);
                valueState.setIntValue(valueState.getIntValue() + absRoundedScrollDelta);
                scrollPosition.accumulator = consumedScroll - absRoundedScrollDelta;
                if (!canConsumeScroll) {
                    floatValue = consumedScroll;
                }
                return Float.valueOf(floatValue);
            }
            default: {
                // Stores the coordinates on the target's holder, replacing any earlier ones.
                Coordinates coordinates = (Coordinates) arg;
                ((CoordinateTarget) this.target).holder.coordinates = coordinates;
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Runs one of many small no-argument actions through a single function-reference class. The kind
 * chosen at construction picks a branch in invoke, and the bound receiver is cast to the type that
 * branch expects. Most branches act on a MeetingViewModel: they rewrite its state flow with a
 * compare-and-set retry loop and sometimes launch a coroutine in the view model's scope. Other
 * branches clear view focus, set up content capture, collapse an expand state or run an
 * ActionHandle. Kind 4 flushes a focus invalidation queue in a fixed order: properties nodes, then
 * event nodes, then targets, then the change callback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FocusActionTask extends FunctionReference implements Function0 {
    /**
     * Selects the branch in invoke. Any value without its own case, negatives included, falls to
     * the default branch, which calls ActionHandle.perform just as kind 28 does.
     */
    public final int kind;

    /**
     * The first six arguments pass unchanged to FunctionReference. The receiver becomes the object
     * each branch casts, so it must match the kind or invoke throws ClassCastException.
     */
    public FocusActionTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int type) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = type;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        FocusStateKind inactive = FocusStateKind.Inactive;
        // Shared result for branches that have nothing to return. Kind 0, kind 2 and the early
        // exits of kind 4 return other values.
        UnitValue unit = UnitValue.INSTANCE;
        Object obj = this.receiver;
        switch (kind) {
            case 0:
                View view = (View) obj;
                // Only on API 30 and above is the view's content-capture setting changed; below
                // that it is left as it was.
                if (Build.VERSION.SDK_INT >= 30) {
                    ViewApi30.setImportantForContentCapture(view, 1);
                }
                // Needs API 29 and an existing session. Otherwise the branch returns null, so
                // callers of kind 0 must handle a null result.
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession session = ViewApi29.getContentCaptureSession(view);
                    if (session != null) {
                        return new ContentCaptureHandle(session, 8, view);
                    }
                }
                return null;
            case 1:
                ViewHost host = (ViewHost) obj;
                // Clears focus only when the host or one of its descendants holds it, so an
                // unfocused host is left alone.
                if (host.isFocused() || host.hasFocus()) {
                    host.clearFocus();
                }
                return unit;
            case 2:
                ViewHost view2 = (ViewHost) obj;
                return view2.computeValue();
            case 3:
                ExpandState expandState = (ExpandState) obj;
                MutableStateFlow flow = expandState.expanded;
                Boolean p0 = Boolean.FALSE;
                // Writing false collapses the state; collectors of the flow see the change only if
                // the value was true before.
                flow.setValue(p0);
                return unit;
            case 4: {
                // Processes three node sets in order: properties nodes collect targets, event
                // nodes either get a state now or defer to a collected target, and then each
                // collected target is invalidated. Each set is cleared only after its own scan
                // finishes.
                FocusInvalidationQueue queue = (FocusInvalidationQueue) obj;
                ValueList valueList = queue.focusEventNodes;
                ValueList valueList2 = queue.notifiedTargets;
                ValueList valueList3 = queue.focusTargetNodes;
                ValueList valueList4 = queue.focusPropertiesNodes;
                Object[] propertiesElements = valueList4.elements;
                long[] propertiesMetadata = valueList4.metadata;
                // Index of the last metadata word that is scanned. For a one-word array this is
                // -1, so the whole scan is skipped.
                int propertiesLast = propertiesMetadata.length - 2;
                if (propertiesLast >= 0) {
                    int i = 0;
                    while (true) {
                        // Each metadata long covers eight slots, one byte per slot, with the
                        // lowest byte first. The group test below enters a word only when it may
                        // hold an occupied slot.
                        long word = propertiesMetadata[i];
                        // a metadata byte below 0x80 marks an occupied slot
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Eight slots per word, except the last scanned word, which yields
                            // seven. For i below propertiesLast, ~(i - last) is non-negative and
                            // shifts down to 0; at i == last, ~0 is -1 and shifts down to 1.
                            int slotCount = 8 - (~(i - propertiesLast) >>> 31);
                            for (int i2 = 0; i2 < slotCount; i2++) {
                                if ((word & 0xffL) < 128L) {
                                    // The slot index is the word index times eight plus the
                                    // position, so word 2, slot 5 reads element 21.
                                    FocusPropertiesNode propertiesNode = (FocusPropertiesNode) propertiesElements[(i << 3) + i2];
                                    // Detached properties nodes contribute no targets and are
                                    // dropped when the set is cleared after the scan.
                                    if (((ModifierNode) propertiesNode).node.attached) {
                                        ModifierNode getSelf = (ModifierNode) propertiesNode;
                                        ModifierNode tail = getSelf.node;
                                        GrowableArray pending = null;
                                        // Walks the node itself and its delegates, and queues each
                                        // FocusTarget found into focusTargetNodes for the final
                                        // pass.
                                        while (tail != null) {
                                            if (tail instanceof FocusTarget) {
                                                valueList3.add((FocusTarget) tail);
                                            } else if ((tail.kindFlags & 1024) != 0 && tail instanceof DelegatingModifierNode) {
                                                ModifierNode delegate = ((DelegatingModifierNode) tail).delegate;
                                                int delegateCount = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindFlags & 1024) != 0) {
                                                        if (++delegateCount == 1) {
                                                            tail = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new GrowableArray(new ModifierNode[16]);
                                                            }
                                                            if (tail != null) {
                                                                pending.add(tail);
                                                                tail = null;
                                                            }
                                                            pending.add(delegate);
                                                        }
                                                    }
                                                }
                                                // With a single match, continue revisits the loop on
                                                // that delegate without popping from pending.
                                                if (delegateCount == 1) {
                                                    continue;
                                                }
                                            }
                                            // Otherwise the next node comes from pending, and the
                                            // walk ends once this yields null.
                                            tail = NodeTraversal.pop(pending);
                                        }
                                        ModifierNode child2 = getSelf.node;
                                        if (!child2.attached) {
                                            Logger.error("visitChildren called on an unattached node");
                                            // Leaves invoke with null at once, before any of the
                                            // queue sets is cleared.
                                            return null;
                                        }
                                        // Depth-first search below the node. When a popped node's
                                        // child chain lacks the kind bit, only its children are
                                        // pushed. When the chain has the bit, it is followed to
                                        // its first matching node, whose delegates are expanded in
                                        // the same way, and the search goes no deeper there.
                                        GrowableArray stack = new GrowableArray(new ModifierNode[16]);
                                        ModifierNode m2 = child2.child;
                                        // With no direct child, NodeTraversal pushes the node's
                                        // children instead.
                                        if (m2 == null) {
                                            NodeTraversal.pushChildren(stack, child2);
                                        } else {
                                            stack.add(m2);
                                        }
                                        while (stack.isNotEmpty()) {
                                            // Pops from the end, so the stack is worked last-in,
                                            // first-out.
                                            ModifierNode pop = (ModifierNode) stack.removeAt(stack.size - 1);
                                            if ((pop.childKindFlags & 1024) == 0) {
                                                NodeTraversal.pushChildren(stack, pop);
                                                continue;
                                            }
                                            for (; pop != null; pop = pop.child) {
                                                if ((pop.kindFlags & 1024) != 0) {
                                                    GrowableArray pendingChildren = null;
                                                    while (pop != null) {
                                                        if (pop instanceof FocusTarget) {
                                                            valueList3.add((FocusTarget) pop);
                                                        } else if ((pop.kindFlags & 1024) != 0 && pop instanceof DelegatingModifierNode) {
                                                            ModifierNode d5 = ((DelegatingModifierNode) pop).delegate;
                                                            int childDelegateCount = 0;
                                                            for (; d5 != null; d5 = d5.child) {
                                                                if ((d5.kindFlags & 1024) != 0) {
                                                                    if (++childDelegateCount == 1) {
                                                                        pop = d5;
                                                                    } else {
                                                                        if (pendingChildren == null) {
                                                                            pendingChildren = new GrowableArray(new ModifierNode[16]);
                                                                        }
                                                                        if (pop != null) {
                                                                            pendingChildren.add(pop);
                                                                            pop = null;
                                                                        }
                                                                        pendingChildren.add(d5);
                                                                    }
                                                                }
                                                            }
                                                            if (childDelegateCount == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        pop = NodeTraversal.pop(pendingChildren);
                                                    }
                                                    // Stops at the first matching node in this chain;
                                                    // nodes below it are not searched from here.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Moves the next slot's byte into the low position for the
                                // occupancy test.
                                word >>= 8;
                            }
                            // A count below eight means the last scanned word was just read, so
                            // the scan ends.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        // Also ends the scan when the last word was skipped as having no occupied
                        // slot.
                        if (i == propertiesLast) {
                            break;
                        }
                        i++;
                    }
                }
                // Cleared only after every properties node has been visited once.
                valueList4.clear();
                Object[] eventElements = valueList.elements;
                long[] eventMetadata = valueList.metadata;
                // Same word-and-slot scan as for the properties set.
                int eventLast = eventMetadata.length - 2;
                if (eventLast >= 0) {
                    int i5 = 0;
                    while (true) {
                        long word2 = eventMetadata[i5];
                        if ((~word2 << 7 & word2 & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount2 = 8 - (~(i5 - eventLast) >>> 31);
                            for (int i6 = 0; i6 < slotCount2; i6++) {
                                if ((word2 & 0xffL) < 128L) {
                                    FocusEventNode eventNode = (FocusEventNode) eventElements[(i5 << 3) + i6];
                                    if (!((ModifierNode) eventNode).node.attached) {
                                        // A detached event node is sent Inactive directly, with no
                                        // walk of the tree.
                                        eventNode.onFocusEvent(inactive);
                                    } else {
                                        ModifierNode getSelf2 = (ModifierNode) eventNode;
                                        ModifierNode tail2 = getSelf2.node;
                                        FocusTarget lastTarget = null;
                                        GrowableArray pending2 = null;
                                        // Stays true only while no target found for this node is
                                        // already in focusTargetNodes.
                                        boolean requiresUpdate = true;
                                        // Set once a second target is found, so the state must be
                                        // combined rather than copied.
                                        boolean multipleTargets = false;
                                        while (tail2 != null) {
                                            if (tail2 instanceof FocusTarget) {
                                                FocusTarget target2 = (FocusTarget) tail2;
                                                if (lastTarget != null) {
                                                    multipleTargets = true;
                                                }
                                                // A target already collected will be handled in the
                                                // target pass. Recording it in notifiedTargets makes
                                                // that pass dispatch to it even if its state is
                                                // unchanged, and this event node is not sent a state
                                                // here.
                                                if (valueList3.contains(target2)) {
                                                    valueList2.add(target2);
                                                    requiresUpdate = false;
                                                }
                                                lastTarget = target2;
                                            } else if ((tail2.kindFlags & 1024) != 0 && tail2 instanceof DelegatingModifierNode) {
                                                ModifierNode delegate2 = ((DelegatingModifierNode) tail2).delegate;
                                                int delegateCount2 = 0;
                                                for (; delegate2 != null; delegate2 = delegate2.child) {
                                                    if ((delegate2.kindFlags & 1024) != 0) {
                                                        if (++delegateCount2 == 1) {
                                                            tail2 = delegate2;
                                                        } else {
                                                            if (pending2 == null) {
                                                                pending2 = new GrowableArray(new ModifierNode[16]);
                                                            }
                                                            if (tail2 != null) {
                                                                pending2.add(tail2);
                                                                tail2 = null;
                                                            }
                                                            pending2.add(delegate2);
                                                        }
                                                    }
                                                }
                                                if (delegateCount2 == 1) {
                                                    continue;
                                                }
                                            }
                                            tail2 = NodeTraversal.pop(pending2);
                                        }
                                        ModifierNode child3 = getSelf2.node;
                                        if (!child3.attached) {
                                            Logger.error("visitChildren called on an unattached node");
                                            return null;
                                        }
                                        GrowableArray stack2 = new GrowableArray(new ModifierNode[16]);
                                        ModifierNode m3 = child3.child;
                                        if (m3 == null) {
                                            NodeTraversal.pushChildren(stack2, child3);
                                        } else {
                                            stack2.add(m3);
                                        }
                                        while (stack2.isNotEmpty()) {
                                            ModifierNode pop2 = (ModifierNode) stack2.removeAt(stack2.size - 1);
                                            if ((pop2.childKindFlags & 1024) == 0) {
                                                NodeTraversal.pushChildren(stack2, pop2);
                                            } else {
                                                for (; pop2 != null; pop2 = pop2.child) {
                                                    if ((pop2.kindFlags & 1024) != 0) {
                                                        GrowableArray pendingChildren2 = null;
                                                        while (pop2 != null) {
                                                            if (pop2 instanceof FocusTarget) {
                                                                FocusTarget target3 = (FocusTarget) pop2;
                                                                if (lastTarget != null) {
                                                                    multipleTargets = true;
                                                                }
                                                                if (valueList3.contains(target3)) {
                                                                    valueList2.add(target3);
                                                                    requiresUpdate = false;
                                                                }
                                                                lastTarget = target3;
                                                            } else if ((pop2.kindFlags & 1024) != 0 && pop2 instanceof DelegatingModifierNode) {
                                                                ModifierNode c2 = ((DelegatingModifierNode) pop2).delegate;
                                                                int childDelegateCount2 = 0;
                                                                for (; c2 != null; c2 = c2.child) {
                                                                    if ((c2.kindFlags & 1024) != 0) {
                                                                        if (++childDelegateCount2 == 1) {
                                                                            pop2 = c2;
                                                                        } else {
                                                                            if (pendingChildren2 == null) {
                                                                                pendingChildren2 = new GrowableArray(new ModifierNode[16]);
                                                                            }
                                                                            if (pop2 != null) {
                                                                                pendingChildren2.add(pop2);
                                                                                pop2 = null;
                                                                            }
                                                                            pendingChildren2.add(c2);
                                                                        }
                                                                    }
                                                                }
                                                                if (childDelegateCount2 == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            pop2 = NodeTraversal.pop(pendingChildren2);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // Example: two targets, neither collected, send
                                        // KeyUtils.resolveFocusState; one target sends that
                                        // target's current state; no target sends Inactive.
                                        if (requiresUpdate) {
                                            eventNode.onFocusEvent(multipleTargets ? KeyUtils.resolveFocusState(eventNode) : lastTarget != null ? lastTarget.getFocusState() : inactive);
                                        }
                                    }
                                }
                                word2 >>= 8;
                            }
                            if (slotCount2 != 8) {
                                break;
                            }
                        }
                        if (i5 == eventLast) {
                            break;
                        }
                        i5++;
                    }
                }
                // Cleared only after every event node has been given a state or deferred to a
                // target.
                valueList.clear();
                Object[] targetElements = valueList3.elements;
                long[] targetMetadata = valueList3.metadata;
                int targetLast = targetMetadata.length - 2;
                if (targetLast >= 0) {
                    int i10 = 0;
                    while (true) {
                        long word3 = targetMetadata[i10];
                        if ((~word3 << 7 & word3 & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount3 = 8 - (~(i10 - targetLast) >>> 31);
                            for (int i11 = 0; i11 < slotCount3; i11++) {
                                if ((word3 & 0xffL) < 128L) {
                                    FocusTarget focusTarget = (FocusTarget) targetElements[(i10 << 3) + i11];
                                    // Detached targets are skipped and are dropped when the set is
                                    // cleared.
                                    if (focusTarget.attached) {
                                        // The state is read before invalidateFocus so that a
                                        // change can be detected afterwards.
                                        FocusStateKind previousState = focusTarget.getFocusState();
                                        focusTarget.invalidateFocus();
                                        // Dispatches when the state changed, or when an event node
                                        // deferred to this target, so deferred nodes are still
                                        // reached.
                                        if (previousState != focusTarget.getFocusState() || valueList2.contains(focusTarget)) {
                                            KeyUtils.dispatchFocusChange(focusTarget);
                                        }
                                    }
                                }
                                word3 >>= 8;
                            }
                            if (slotCount3 != 8) {
                                break;
                            }
                        }
                        if (i10 == targetLast) {
                            break;
                        }
                        i10++;
                    }
                }
                // Both target sets are emptied before the change callback runs.
                valueList3.clear();
                valueList2.clear();
                // Runs after all four sets are cleared, so it starts from an empty queue.
                queue.onChangesApplied.invoke();
                // A set that is not empty here was refilled by a callback during the pass, which
                // is raised as an illegal state. If illegalState returns, throw null throws a
                // NullPointerException.
                if (!valueList4.isEmpty()) {
                    KeyMap.illegalState("Unprocessed FocusProperties nodes");
                    throw null;
                } else if (!valueList.isEmpty()) {
                    KeyMap.illegalState("Unprocessed FocusEvent nodes");
                    throw null;
                } else if (!valueList3.isEmpty()) {
                    KeyMap.illegalState("Unprocessed FocusTarget nodes");
                    throw null;
                } else {
                    return unit;
                }
            }
            case 5:
                androidx.compose.ui.focus.FocusOwnerImpl focusOwner = (androidx.compose.ui.focus.FocusOwnerImpl) obj;
                // Calls the owner's clear-focus callback only when the root focus node is
                // Inactive.
                if (focusOwner.rootFocusNode.getFocusState() == inactive) {
                    focusOwner.onClearFocusForOwner.invoke();
                }
                return unit;
            case 6:
                MeetingViewModel meetingViewModel = (MeetingViewModel) obj;
                MutableStateFlow stateFlow = meetingViewModel.state;
                MeetingInfo meetingInfo = ((MeetingState) stateFlow.getValue()).activeMeeting;
                // A refresh needs an active meeting and no refresh already running; otherwise
                // nothing happens.
                if (meetingInfo != null) {
                    String meetingId = meetingInfo.meeting.id;
                    if (!((MeetingState) stateFlow.getValue()).refreshing) {
                        MeetingState meetingState;
                        // Retries until compareAndSet succeeds, so a write by another thread
                        // between the read and the write is not lost. The final int argument of
                        // copy$default chooses which passed arguments replace fields; the rest
                        // keep their current values.
                        do {
                            meetingState = (MeetingState) stateFlow.getValue();
                        } while (!stateFlow.compareAndSet(meetingState, MeetingState.copy$default(meetingState, false, false, null, false, null, false, false, false, null, null, null, null, false, 0, null, null, true, null, null, false, false, null, null, null, false, false, null, null, null, false, null, -393217)));
                        // Launched only after the state write succeeds, using the meeting id read
                        // before it.
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(meetingViewModel), null, null, new LoadTask(meetingViewModel, meetingId, null, 3), 3);
                    }
                }
                return unit;
            case 7:
                MeetingViewModel meetingViewModel2 = (MeetingViewModel) obj;
                MutableStateFlow stateFlow2 = meetingViewModel2.state;
                MeetingState meetingState2;
                do {
                    meetingState2 = (MeetingState) stateFlow2.getValue();
                } while (!stateFlow2.compareAndSet(meetingState2, MeetingState.copy$default(meetingState2, false, false, null, false, null, false, false, false, null, null, null, null, false, 0, null, null, false, null, null, false, false, null, null, null, false, false, null, null, null, false, null, -262145)));
                return unit;
            case 8:
                MeetingViewModel meetingViewModel3 = (MeetingViewModel) obj;
                MeetingInfo meetingInfo2 = ((MeetingState) meetingViewModel3.state.getValue()).activeMeeting;
                // The info task starts only when a meeting is active.
                if (meetingInfo2 != null) {
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(meetingViewModel3), null, null, new MeetingInfoTask(meetingViewModel3, meetingInfo2, null, 13), 3);
                }
                return unit;
            case 9:
                MeetingViewModel meetingViewModel4 = (MeetingViewModel) obj;
                MutableStateFlow stateFlow3 = meetingViewModel4.state;
                MeetingInfo meetingInfo3 = ((MeetingState) stateFlow3.getValue()).activeMeeting;
                // The id is read before the job is cancelled and the state rewritten, so the task
                // gets the meeting that was active when invoke ran. A null id means no task is
                // launched.
                String str2 = meetingInfo3 != null ? meetingInfo3.meeting.id : null;
                Job job = meetingViewModel4.job;
                // Any running job is cancelled before the state write; a null job skips the
                // cancel.
                if (job != null) {
                    job.cancel(null);
                }
                MeetingState meetingState3;
                do {
                    meetingState3 = (MeetingState) stateFlow3.getValue();
                } while (!stateFlow3.compareAndSet(meetingState3, MeetingState.copy$default(meetingState3, false, false, null, false, null, false, false, false, null, null, null, null, false, 0, null, null, false, null, null, false, false, null, null, null, false, false, null, null, null, false, null, -393729)));
                if (str2 != null) {
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(meetingViewModel4), null, null, new KeyedTask(meetingViewModel4, str2, null, 23), 3);
                }
                return unit;
            case 10:
                ((MeetingViewModel) obj).closeMeeting();
                return unit;
            case 11:
                MeetingViewModel meetingViewModel5 = (MeetingViewModel) obj;
                MutableStateFlow stateFlow4 = meetingViewModel5.state;
                MeetingState meetingState4;
                do {
                    meetingState4 = (MeetingState) stateFlow4.getValue();
                } while (!stateFlow4.compareAndSet(meetingState4, MeetingState.copy$default(meetingState4, false, false, null, false, null, false, false, false, null, null, null, null, false, 0, null, null, false, null, null, false, false, null, null, null, false, false, null, null, null, false, null, -1025)));
                return unit;
            case 12:
                MeetingViewModel meetingViewModel6 = (MeetingViewModel) obj;
                MutableStateFlow stateFlow5 = meetingViewModel6.state;
                MeetingState meetingState5;
                do {
                    meetingState5 = (MeetingState) stateFlow5.getValue();
                } while (!stateFlow5.compareAndSet(meetingState5, MeetingState.copy$default(meetingState5, false, false, null, false, null, false, false, false, null, null, null, null, false, 0, null, null, false, null, null, false, false, null, null, null, false, false, null, null, null, false, null, -2049)));
                return unit;
            case 13:
                MeetingViewModel meetingViewModel7 = (MeetingViewModel) obj;
                Job job2 = meetingViewModel7.job;
                if (job2 != null) {
                    job2.cancel(null);
                }
                // Starts the MeetingTask only after any previous job has been cancelled.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(meetingViewModel7), null, null, new MeetingTask(meetingViewModel7, null, 4), 3);
                return unit;
            case 14:
                MeetingViewModel meetingViewModel8 = (MeetingViewModel) obj;
                MutableStateFlow stateFlow6 = meetingViewModel8.state;
                MeetingState meetingState6;
                do {
                    meetingState6 = (MeetingState) stateFlow6.getValue();
                } while (!stateFlow6.compareAndSet(meetingState6, MeetingState.copy$default(meetingState6, false, false, null, true, null, false, false, false, null, null, null, null, false, 0, null, null, false, null, null, false, false, null, null, null, false, false, null, null, null, false, null, -17)));
                return unit;
            case 15:
                ((MeetingViewModel) obj).closeSettings();
                return unit;
            case 16:
                MeetingViewModel meetingViewModel9 = (MeetingViewModel) obj;
                MutableStateFlow stateFlow7 = meetingViewModel9.state;
                MeetingState meetingState7;
                do {
                    meetingState7 = (MeetingState) stateFlow7.getValue();
                } while (!stateFlow7.compareAndSet(meetingState7, MeetingState.copy$default(meetingState7, false, false, null, false, null, false, false, false, null, null, null, null, false, 0, null, null, false, null, null, true, false, null, null, null, false, false, null, null, null, false, null, -android.R.raw.nodomain)));
                // State is written before loadApiKeys is called.
                meetingViewModel9.loadApiKeys();
                return unit;
            case 17:
                ((MeetingViewModel) obj).closeApiKeys();
                return unit;
            case 18:
                MeetingViewModel meetingViewModel10 = (MeetingViewModel) obj;
                MutableStateFlow stateFlow8 = meetingViewModel10.state;
                MeetingState meetingState8;
                do {
                    meetingState8 = (MeetingState) stateFlow8.getValue();
                } while (!stateFlow8.compareAndSet(meetingState8, MeetingState.copy$default(meetingState8, false, false, null, false, null, false, false, false, null, null, null, null, false, 0, null, null, false, null, null, false, false, null, null, null, false, false, null, null, null, false, null, -8388609)));
                return unit;
            case 19:
                MeetingViewModel meetingViewModel11 = (MeetingViewModel) obj;
                MutableStateFlow stateFlow9 = meetingViewModel11.state;
                MeetingState meetingState9;
                do {
                    meetingState9 = (MeetingState) stateFlow9.getValue();
                } while (!stateFlow9.compareAndSet(meetingState9, MeetingState.copy$default(meetingState9, false, false, null, false, null, false, false, false, null, null, null, null, false, 0, null, null, false, null, null, false, false, null, null, null, true, false, null, null, null, false, null, -570425345)));
                // State is written before loadAdmin is called.
                meetingViewModel11.loadAdmin();
                return unit;
            case 20:
                ((MeetingViewModel) obj).closeAdmin();
                return unit;
            case 21:
                ((MeetingViewModel) obj).loadAdmin();
                return unit;
            case 22:
                MeetingViewModel meetingViewModel12 = (MeetingViewModel) obj;
                MutableStateFlow stateFlow10 = meetingViewModel12.state;
                // While requestInFlight is set, a second invoke does nothing; the write below
                // passes true among its arguments before the task is launched.
                if (!((MeetingState) stateFlow10.getValue()).requestInFlight) {
                    MeetingState meetingState10;
                    do {
                        meetingState10 = (MeetingState) stateFlow10.getValue();
                    } while (!stateFlow10.compareAndSet(meetingState10, MeetingState.copy$default(meetingState10, false, false, null, false, null, false, false, false, null, null, null, null, false, 0, null, null, false, null, null, false, false, null, null, null, false, false, null, null, null, true, null, -1610612737)));
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(meetingViewModel12), null, null, new MeetingTask(meetingViewModel12, null, 0), 3);
                }
                return unit;
            case 23:
                MeetingViewModel meetingViewModel13 = (MeetingViewModel) obj;
                MutableStateFlow stateFlow11 = meetingViewModel13.state;
                UpdateInfo update = ((MeetingState) stateFlow11.getValue()).availableUpdate;
                // Requires an available update and no install already in progress.
                if (update != null && !((MeetingState) stateFlow11.getValue()).updateInProgress) {
                    Context context = (Context) meetingViewModel13.repository.context;
                    // Without permission to install packages, this opens the system settings page
                    // for this package and stores a message asking the user to allow installs and
                    // then tap Update again. No install starts in that case.
                    if (!context.getPackageManager().canRequestPackageInstalls()) {
                        // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity.
                        context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        MeetingState meetingState11;
                        do {
                            meetingState11 = (MeetingState) stateFlow11.getValue();
                        } while (!stateFlow11.compareAndSet(meetingState11, MeetingState.copy$default(meetingState11, false, false, null, false, null, false, false, false, null, null, null, null, false, 0, null, "Allow SampleApp to install apps, then tap Update again.", false, null, null, false, false, null, null, null, false, false, null, null, null, false, null, -65537)));
                    } else {
                        MeetingState meetingState12;
                        do {
                            meetingState12 = (MeetingState) stateFlow11.getValue();
                        } while (!stateFlow11.compareAndSet(meetingState12, MeetingState.copy$default(meetingState12, false, false, null, false, null, false, false, false, null, null, null, null, true, 0, null, null, false, null, null, false, false, null, null, null, false, false, null, null, null, false, null, -90113)));
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(meetingViewModel13), null, null, new UpdateInstallTask(context, update, meetingViewModel13, null, 6), 3);
                    }
                }
                return unit;
            case 24:
                MeetingViewModel meetingViewModel14 = (MeetingViewModel) obj;
                MutableStateFlow stateFlow12 = meetingViewModel14.state;
                MeetingState meetingState13;
                do {
                    meetingState13 = (MeetingState) stateFlow12.getValue();
                } while (!stateFlow12.compareAndSet(meetingState13, MeetingState.copy$default(meetingState13, false, false, null, false, null, false, false, false, null, null, null, null, false, 0, null, null, false, null, null, false, false, null, null, null, false, false, null, null, null, false, null, -86017)));
                return unit;
            case 25:
                MeetingViewModel meetingViewModel15 = (MeetingViewModel) obj;
                MutableStateFlow stateFlow13 = meetingViewModel15.state;
                MeetingState meetingState14;
                do {
                    meetingState14 = (MeetingState) stateFlow13.getValue();
                } while (!stateFlow13.compareAndSet(meetingState14, MeetingState.copy$default(meetingState14, false, false, null, false, null, false, false, false, null, null, null, null, false, 0, null, null, false, null, null, false, false, null, null, null, false, false, null, null, null, false, null, -32769)));
                return unit;
            case 26:
                ((TourViewModel) obj).tourVisible.setValue(Boolean.FALSE);
                return unit;
            case 27:
                ((MeetingViewModel) obj).refresh();
                return unit;
            case 28:
                ((ActionHandle) obj).perform();
                return unit;
            default:
                ((ActionHandle) obj).perform();
                return unit;
        }
    }
}

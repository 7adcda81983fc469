/*
 * Adapts a bound function reference to a no-argument invoke and picks the body by kind, casting
 * receiver to the type that body needs. Kind 0 combines CameraStreamer's sensor orientation, lens
 * facing and device rotation into one rotation. Kind 5 runs three ordered passes over node sets
 * held by a c0.e_2 receiver, and kind 7 prepares content capture for a View. Any kind outside 0 to
 * 7 takes the default branch, so kind and receiver type must be chosen together.
 */
package app.dalralor.background;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import app.dalralor.settings.Camera;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReferenceAdapter
    extends FunctionReferenceImpl
    implements Function0 {
  /**
   * Fixed at construction; if receiver does not match the chosen branch, its cast fails with
   * ClassCastException.
   */
  public final int kind;

  public ReferenceAdapter(final int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
    super(arity, receiver, owner, name, signature, flags);
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        {
          CameraStreamer streamer = (CameraStreamer) this.receiver;
          // Example: sensor 270, front lens, rotation 90 gives (270 - 90 + 360) % 360 = 180, while
          // the same values with another facing give (270 + 90 + 360) % 360 = 0. For sensor 0 and
          // rotation 270 on the front lens, adding 360 first yields 90 instead of a negative
          // number.
          int sensorOrientation = streamer.sensorOrientation;
          Camera facing = streamer.lensFacing;
          int deviceRotation = streamer.deviceRotation;
          // Front cameras are mirrored, so the device rotation counts the other way.
          return (sensorOrientation + (facing == Camera.FRONT ? -deviceRotation : deviceRotation) + 360) % 360;
        }
      case 1:
        {
          G.f0_2 state = (G.f0_2) this.receiver;
          state.b();
          state.i();
          return kotlin.Unit.INSTANCE;
        }
      case 2:
        {
          G.f0_2 state = (G.f0_2) this.receiver;
          state.k();
          return kotlin.Unit.INSTANCE;
        }
      case 3:
        {
          // Kinds 3 and 4 run the same body.
          b.s_2 callback = (b.s_2) this.receiver;
          callback.d();
          return kotlin.Unit.INSTANCE;
        }
      case 4:
        {
          b.s_2 callback = (b.s_2) this.receiver;
          callback.d();
          return kotlin.Unit.INSTANCE;
        }
      case 5:
        {
          // The passes depend on their order: the first fills targetNodes, the second reads
          // targetNodes.c and fills changedTargets, and the third iterates targetNodes and reads
          // changedTargets.
          c0.e_2 manager = (c0.e_2) this.receiver;
          s.D_2 propertiesNodes = manager.e;
          Object[] propertiesElements = propertiesNodes.b;
          long[] propertiesMetadata = propertiesNodes.a;
          // With fewer than two metadata words this goes negative and the whole pass is skipped.
          int propertiesLast = propertiesMetadata.length - 2;
          s.D_2 targetNodes = manager.c;
          // Collect the focus targets reachable from every invalidated properties node.
          if (propertiesLast >= 0) {
            // group runs from 0 to propertiesLast inclusive; the pass ends at the group ==
            // propertiesLast check or at the break after a partial group.
            int group = 0;
            while (true) {
              long slots = propertiesMetadata[group];
              // Each metadata long covers eight one-byte slots; a group for which this mask test
              // equals the constant is skipped without reading any slot.
              if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                // slotCount is 8 for every group before the last and 7 for the last. With group <
                // propertiesLast, ~(group - propertiesLast) is non-negative and >>> 31 gives 0; at
                // group == propertiesLast, ~0 is -1 and >>> 31 gives 1.
                int slotCount = 8 - (~(group - propertiesLast) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                  // Only the low byte is tested and slots shifts right by 8 after every slot, so
                  // bytes are read low to high. A byte below 128 marks an element at (group << 3)
                  // + slot, for example group 2, slot 5 gives index 21.
                  if ((slots & 0xffL) < 128L) {
                    X.n_2 node = (X.n_2) propertiesElements[(group << 3) + slot];
                    X.n_2 current = node.e;
                    // A node whose e has q_2 false is skipped for both walks below.
                    if (current.q_2) {
                      N.d_2 pending = null;
                      // Walks one chain from node.e: every c0.r met goes to targetNodes.a, and a
                      // w0.k_2 with bit 0x400 in g is expanded through its s children, linked by
                      // j.
                      while (current != null) {
                        if (current instanceof c0.r) {
                          targetNodes.a((c0.r) current);
                        } else if ((current.g & 0x400) != 0 && current instanceof w0.k_2) {
                          X.n_2 child = ((w0.k_2) current).s;
                          // Children with bit 0x400 in g are counted. With exactly one match,
                          // current becomes that child and the loop continues without touching
                          // pending. With two or more, the first match and each later one are
                          // pushed onto pending and current becomes null.
                          int matches = 0;
                          for (; child != null; child = child.j) {
                            if ((child.g & 0x400) != 0) {
                              if (++matches == 1) {
                                current = child;
                              } else {
                                if (pending == null) {
                                  pending = new N.d_2(new X.n_2[16]);
                                }
                                if (current != null) {
                                  pending.b(current);
                                  current = null;
                                }
                                pending.b(child);
                              }
                            }
                          }
                          if (matches == 1) {
                            continue;
                          }
                        }
                        // Reached for a c0.r, for a node that is not expanded, or after zero or
                        // several matches; pending is still null if no branching was seen.
                        current = w0.E_2.e(pending);
                      }
                      // A second walk covers what lies below node.e, using branches as a stack.
                      // The head's q_2 is checked again, and a false value aborts with
                      // IllegalStateException.
                      X.n_2 head = node.e;
                      if (!head.q_2) {
                        throw new IllegalStateException("visitChildren called on an unattached node");
                      }
                      N.d_2 branches = new N.d_2(new X.n_2[16]);
                      // Without a j link on the head, w0.E_2.b receives the head and branches;
                      // otherwise the walk starts from that linked node.
                      X.n_2 firstChild = head.j;
                      if (firstChild == null) {
                        w0.E_2.b(branches, head);
                      } else {
                        branches.b(firstChild);
                      }
                      while (branches.l()) {
                        X.n_2 branch = (X.n_2) branches.n(branches.g - 1);
                        // A branch whose h lacks bit 0x400 is handed to w0.E_2.b and not walked.
                        // Otherwise its j siblings are scanned, and only the first one with bit
                        // 0x400 in g is walked as a chain like the one above before the sibling
                        // loop breaks.
                        if ((branch.h & 0x400) == 0) {
                          w0.E_2.b(branches, branch);
                          continue;
                        }
                        for (; branch != null; branch = branch.j) {
                          if ((branch.g & 0x400) != 0) {
                            N.d_2 nested = null;
                            while (branch != null) {
                              if (branch instanceof c0.r) {
                                targetNodes.a((c0.r) branch);
                              } else if ((branch.g & 0x400) != 0 && branch instanceof w0.k_2) {
                                X.n_2 child = ((w0.k_2) branch).s;
                                int matches = 0;
                                for (; child != null; child = child.j) {
                                  if ((child.g & 0x400) != 0) {
                                    if (++matches == 1) {
                                      branch = child;
                                    } else {
                                      if (nested == null) {
                                        nested = new N.d_2(new X.n_2[16]);
                                      }
                                      if (branch != null) {
                                        nested.b(branch);
                                        branch = null;
                                      }
                                      nested.b(child);
                                    }
                                  }
                                }
                                if (matches == 1) {
                                  continue;
                                }
                              }
                              branch = w0.E_2.e(nested);
                            }
                            break;
                          }
                        }
                      }
                    }
                  }
                  slots >>= 8;
                }
                // After the last group's seven slots, this break ends the pass.
                if (slotCount != 8) {
                  break;
                }
              }
              if (group == propertiesLast) {
                break;
              }
              group++;
            }
          }
          // Called only after the sweep has finished reading propertiesElements and
          // propertiesMetadata; the g() check near the end reads this set again.
          propertiesNodes.b();
          s.D_2 eventNodes = manager.d;
          Object[] eventElements = eventNodes.b;
          long[] eventMetadata = eventNodes.a;
          int eventLast = eventMetadata.length - 2;
          // Receives every target met under an event node for which targetNodes.c is true; the
          // third pass reads it.
          s.D_2 changedTargets = manager.f;
          // Recompute the focus state reported to every invalidated event node.
          if (eventLast >= 0) {
            int group = 0;
            while (true) {
              long slots = eventMetadata[group];
              // Same group and slot layout as the first pass, here over eventNodes.
              if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                int slotCount = 8 - (~(group - eventLast) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                  if ((slots & 0xffL) < 128L) {
                    c0.c_2 eventNode = (c0.c_2) eventElements[(group << 3) + slot];
                    X.n_2 node = (X.n_2) eventNode;
                    X.n_2 current = node.e;
                    boolean attached = current.q_2;
                    c0.q inactive = c0.q.Inactive;
                    // An event node whose e is unattached gets Inactive through H without any
                    // walk.
                    if (!attached) {
                      eventNode.H(inactive);
                    } else {
                      c0.r lastTarget = null;
                      N.d_2 pending = null;
                      // unchanged drops to 0 once any c0.r met passes targetNodes.c. multiple
                      // becomes 1 when a second c0.r is met, because lastTarget is already set by
                      // then.
                      int unchanged = 1;
                      int multiple = 0;
                      while (current != null) {
                        // Both walks follow the same chain and stack rules as the first pass, but
                        // each c0.r updates lastTarget, multiple, unchanged and changedTargets
                        // instead of being added to targetNodes.
                        if (current instanceof c0.r) {
                          c0.r target = (c0.r) current;
                          if (lastTarget != null) {
                            multiple = 1;
                          }
                          if (targetNodes.c(target)) {
                            changedTargets.a(target);
                            unchanged = 0;
                          }
                          lastTarget = target;
                        } else if ((current.g & 0x400) != 0 && current instanceof w0.k_2) {
                          X.n_2 child = ((w0.k_2) current).s;
                          int matches = 0;
                          for (; child != null; child = child.j) {
                            if ((child.g & 0x400) != 0) {
                              if (++matches == 1) {
                                current = child;
                              } else {
                                if (pending == null) {
                                  pending = new N.d_2(new X.n_2[16]);
                                }
                                if (current != null) {
                                  pending.b(current);
                                  current = null;
                                }
                                pending.b(child);
                              }
                            }
                          }
                          if (matches == 1) {
                            continue;
                          }
                        }
                        current = w0.E_2.e(pending);
                      }
                      X.n_2 head = node.e;
                      if (!head.q_2) {
                        throw new IllegalStateException("visitChildren called on an unattached node");
                      }
                      N.d_2 branches = new N.d_2(new X.n_2[16]);
                      X.n_2 firstChild = head.j;
                      if (firstChild == null) {
                        w0.E_2.b(branches, head);
                      } else {
                        branches.b(firstChild);
                      }
                      while (branches.l()) {
                        X.n_2 branch = (X.n_2) branches.n(branches.g - 1);
                        if ((branch.h & 0x400) == 0) {
                          w0.E_2.b(branches, branch);
                        } else {
                          for (; branch != null; branch = branch.j) {
                            if ((branch.g & 0x400) != 0) {
                              N.d_2 nested = null;
                              while (branch != null) {
                                if (branch instanceof c0.r) {
                                  c0.r target = (c0.r) branch;
                                  if (lastTarget != null) {
                                    multiple = 1;
                                  }
                                  if (targetNodes.c(target)) {
                                    changedTargets.a(target);
                                    unchanged = 0;
                                  }
                                  lastTarget = target;
                                } else if ((branch.g & 0x400) != 0 && branch instanceof w0.k_2) {
                                  X.n_2 child = ((w0.k_2) branch).s;
                                  int matches = 0;
                                  for (; child != null; child = child.j) {
                                    if ((child.g & 0x400) != 0) {
                                      if (++matches == 1) {
                                        branch = child;
                                      } else {
                                        if (nested == null) {
                                          nested = new N.d_2(new X.n_2[16]);
                                        }
                                        if (branch != null) {
                                          nested.b(branch);
                                          branch = null;
                                        }
                                        nested.b(child);
                                      }
                                    }
                                  }
                                  if (matches == 1) {
                                    continue;
                                  }
                                }
                                branch = w0.E_2.e(nested);
                              }
                              break;
                            }
                          }
                        }
                      }
                      // H runs only when no target met passed targetNodes.c. Several targets give
                      // c0.d_2.o(eventNode), exactly one gives that target's u0(), and none gives
                      // Inactive.
                      if (unchanged != 0) {
                        eventNode.H(multiple != 0 ? c0.d_2.o(eventNode) : lastTarget != null ? lastTarget.u0() : inactive);
                      }
                    }
                  }
                  slots >>= 8;
                }
                if (slotCount != 8) {
                  break;
                }
              }
              if (group == eventLast) {
                break;
              }
              group++;
            }
          }
          eventNodes.b();
          // The third pass uses the same layout over targetNodes, which now holds the targets
          // gathered by the first pass.
          Object[] targetElements = targetNodes.b;
          long[] targetMetadata = targetNodes.a;
          int targetLast = targetMetadata.length - 2;
          // Refresh each invalidated focus target and dispatch when its state changed.
          if (targetLast >= 0) {
            int group = 0;
            while (true) {
              long slots = targetMetadata[group];
              if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                int slotCount = 8 - (~(group - targetLast) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                  if ((slots & 0xffL) < 128L) {
                    c0.r target = (c0.r) targetElements[(group << 3) + slot];
                    // Unattached targets are skipped. For the rest, u0() is read before and after
                    // x0(), and c0.d_2.A runs when the value changed or changedTargets.c(target)
                    // is true, so a target flagged in the second pass is dispatched even if its
                    // value stayed the same.
                    if (target.q_2) {
                      c0.q previous = target.u0();
                      target.x0();
                      if (previous != target.u0() || changedTargets.c(target)) {
                        c0.d_2.A(target);
                      }
                    }
                  }
                  slots >>= 8;
                }
                if (slotCount != 8) {
                  break;
                }
              }
              if (group == targetLast) {
                break;
              }
              group++;
            }
          }
          targetNodes.b();
          changedTargets.b();
          // These calls come before the three g() checks; any check that returns false reports its
          // message through N2.a_2.N.
          manager.b.invoke();
          if (!propertiesNodes.g()) {
            N2.a_2.N("Unprocessed FocusProperties nodes");
            throw null;
          }
          if (!eventNodes.g()) {
            N2.a_2.N("Unprocessed FocusEvent nodes");
            throw null;
          }
          if (!targetNodes.g()) {
            N2.a_2.N("Unprocessed FocusTarget nodes");
            throw null;
          }
          return kotlin.Unit.INSTANCE;
        }
      case 6:
        {
          androidx.compose.ui.focus.b_2 focusNode = (androidx.compose.ui.focus.b_2) this.receiver;
          // Any value other than Inactive leaves focusNode.b uninvoked.
          if (focusNode.d.u0() == c0.q.Inactive) {
            focusNode.b.invoke();
          }
          return kotlin.Unit.INSTANCE;
        }
      case 7:
        {
          final View view = (View) this.receiver;
          // setImportantForContentCapture exists from API 30 and getContentCaptureSession from API
          // 29, so on API 29 only the session lookup runs.
          if (Build.VERSION.SDK_INT >= 30) {
            view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
          }
          if (Build.VERSION.SDK_INT >= 29) {
            final ContentCaptureSession session = view.getContentCaptureSession();
            if (session != null) {
              A0.e_2 captureSession = new A0.e_2(session, view);
              return captureSession;
            }
          }
          // Below API 29, or when the view has no session, the result is null instead of an
          // A0.e_2.
          return null;
        }
      default:
        {
          x0.r composeView = (x0.r) this.receiver;
          // hasFocus also covers a focused descendant, so clearFocus runs whenever focus is
          // anywhere in this view's subtree.
          if (composeView.isFocused() || composeView.hasFocus()) {
            composeView.clearFocus();
          }
          return kotlin.Unit.INSTANCE;
        }
    }
  }
}

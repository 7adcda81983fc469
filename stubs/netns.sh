#!/usr/bin/env bash
# Stand-in for the phone's network: runs the given command in a network namespace of its own
# (unshare -n), where veth pairs carry the names and private addresses of a phone's interfaces:
# usb0 (USB tethering), wlan0 (Wi-Fi), ap0 (hotspot) and rndis0 (down). Nothing leaves it.
# Usage: stubs/netns.sh COMMAND [ARGS...]   (as root)
if [ "$1" != "--inside" ]; then
    exec unshare -n "$0" --inside "$@"
fi
shift
set -e
ip link set lo up
link() { # name address [down]
    ip link add "$1" type veth peer name "$1-peer"
    ip addr add "$2/24" dev "$1"
    ip link set "$1-peer" up
    [ "$3" = down ] || ip link set "$1" up
}
link usb0 192.168.42.129
link wlan0 192.168.1.23
link ap0 192.168.43.1
link rndis0 192.168.44.1 down
set +e
"$@"

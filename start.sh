#!/usr/bin/env bash
# Starts DalraLor in its host (Robolectric) inside the phone's network stand-in (stubs/netns.sh).
# Usage: ./start.sh SECONDS [LABEL ...] [-- CLIENT COMMAND]
# Launches MainActivity, presses each LABEL in turn, keeps the app running for SECONDS and, once its
# server is up, runs CLIENT COMMAND in a shell with DALRALOR_ADDRESS, DALRALOR_PORT, DALRALOR_CODE.
set -e
cd "$(dirname "$0")"
seconds=${1:?Usage: ./start.sh SECONDS [LABEL ...] [-- CLIENT COMMAND]}
shift
press=()
while [ $# -gt 0 ] && [ "$1" != "--" ]; do press+=("$1"); shift; done
[ "${1:-}" = "--" ] && shift
export DALRALOR_SECONDS="$seconds" DALRALOR_CLIENT="$*"
DALRALOR_PRESS=$(IFS='|'; echo "${press[*]}")
export DALRALOR_PRESS
mvn -B -q test -DskipTests
exec stubs/netns.sh mvn -B -o -q surefire:test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false

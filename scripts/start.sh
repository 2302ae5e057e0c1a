#!/bin/sh
# The start command (README): starts the API server stand-in on 127.0.0.1, then the app under Robolectric
# through the manifest's MAIN/LAUNCHER intent with watermark.api.url pointing at the server (StartApp).
set -e
cd "$(dirname "$0")/.."
mkdir -p target
java stubs/apiserver/ApiServer.java "${1:-8089}" > target/apiserver.log 2>&1 &
server=$!
trap 'kill $server' EXIT
until grep -q "http" target/apiserver.log; do kill -0 $server; sleep 0.2; done
url=$(grep -o "http://[^ ]*" target/apiserver.log | head -1)
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dwatermark.api.url="$url"
